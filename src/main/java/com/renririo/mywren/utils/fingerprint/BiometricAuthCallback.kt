/*
 * Receives the outcome of one biometric prompt, with errors passed as message text.
 */
package com.renririo.mywren.utils.fingerprint

interface BiometricAuthCallback {
    fun onAuthenticationError(errorString: CharSequence)
    fun onAuthenticationSucceeded()
    fun onAuthenticationFailed()
}
