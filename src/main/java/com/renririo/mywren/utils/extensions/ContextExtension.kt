/*
 * Adds a connectivity check and long-duration toast helpers to Context.
 */
package com.renririo.mywren.utils.extensions

import android.content.Context
import android.net.ConnectivityManager
import android.widget.Toast
import androidx.annotation.StringRes

fun Context.isNetworkConnected(): Boolean {
    // Returns false when the service is unavailable, when there is no active network, or when that
    // network is not connected.
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    return cm?.activeNetworkInfo?.isConnected == true
}

fun Context.showToast(message: String) =
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()

fun Context.showToast(@StringRes messageID: Int) =
    Toast.makeText(this, messageID, Toast.LENGTH_LONG).show()
