/*
 * Runs a block only in release builds or only in debug builds, based on BuildConfig.DEBUG.
 */
package com.renririo.mywren.utils.extensions

import com.renririo.mywren.BuildConfig

inline fun releaseMode(block: () -> Unit) {
    if (BuildConfig.DEBUG.not()) block()
}

inline fun debugMode(block: () -> Unit) {
    if (BuildConfig.DEBUG) block()
}
