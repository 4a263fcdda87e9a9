/*
 * Reports connectivity and picks the server base URL according to the build flavor.
 */
package com.renririo.mywren.utils.network

import android.content.Context
import android.net.ConnectivityManager
import androidx.preference.PreferenceManager
import com.renririo.mywren.BuildConfig
import com.renririo.mywren.R
import javax.inject.Inject

class NetworkChecker @Inject constructor(private val context: Context) : NetworkChecking {

    override fun isNetworkConnected(): Boolean {
        // A missing ConnectivityManager or no active network both yield false.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return cm?.activeNetworkInfo?.isConnected ?: false
    }

    override fun provideBaseUrl(): String {
        return when (BuildConfig.FLAVOR) {
            "project" -> {
                val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context)
                val server = sharedPrefs.getString("server", context.resources.getString(R.string.defaultServerValue))!!
                "https://www.project$server.cabinetco.example"
            }
            else -> "https://www.cabinetco.example"
        }
    }
}
