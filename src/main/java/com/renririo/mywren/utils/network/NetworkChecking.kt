/*
 * Connectivity status and the base server URL for network calls.
 */
package com.renririo.mywren.utils.network

interface NetworkChecking {
    fun isNetworkConnected(): Boolean
    fun provideBaseUrl(): String
}
