/*
 * Hosts the settings screen by committing a new SettingsFragment into the container, and the
 * companion's openSettings starts it from any FragmentActivity.
 */
package com.renririo.mywren.ui.settings

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.renririo.mywren.R
import com.renririo.mywren.ui.base.BaseActivity
import com.renririo.mywren.utils.extensions.replaceFragment

class SettingsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, including recreation, so a fresh SettingsFragment replaces
        // whatever the fragment manager restored.
        replaceFragment(R.id.container, SettingsFragment())
    }

    /**
     * Up in the toolbar behaves exactly like the Back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    companion object {
        fun openSettings(activity: FragmentActivity) {
            val intent = Intent(activity, SettingsActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
