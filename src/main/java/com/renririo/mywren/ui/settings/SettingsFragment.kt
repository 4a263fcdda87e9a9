package com.renririo.mywren.ui.settings

import android.os.Bundle
import androidx.preference.PreferenceFragmentCompat
import com.renririo.mywren.R

/**
 * Holds the "server" preference that NetworkChecker reads in the project flavor.
 */
class SettingsFragment : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences, rootKey)
    }
}
