/*
 * Implements WebAnalytics over Firebase Analytics by logging each event name to debug output and
 * sending its parameters as a Bundle. The Firebase instance is created lazily on the first
 * logEvent.
 */
package com.renririo.mywren.utils.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import timber.log.Timber

class AnalyticsWebHandler @Inject constructor(context: Context) : WebAnalytics {

    private val analytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(context) }

    override fun logEvent(name: String, parameters: Map<String, Any>) {
        Timber.d("logEvent:$name")
        analytics.logEvent(name, bundleFromMap(parameters))
    }

    private fun bundleFromMap(params: Map<String, Any>): Bundle {
        val bundle = Bundle()
        for ((key, value) in params) {
            // Keeps only String, Int and Double values. A Long or Boolean, for example, is dropped
            // with a warning, and the event is still sent without that key.
            when (value) {
                is String -> bundle.putString(key, value)
                is Int -> bundle.putInt(key, value)
                is Double -> bundle.putDouble(key, value)
                else -> Timber.w("Value for key $key not one of [String, Integer, Double]")
            }
        }
        return bundle
    }
}
