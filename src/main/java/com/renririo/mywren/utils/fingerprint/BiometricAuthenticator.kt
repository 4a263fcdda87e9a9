/*
 * Biometric prompt abstraction; call prepare with a fragment before authenticate or cancel.
 */
package com.renririo.mywren.utils.fingerprint

import androidx.fragment.app.Fragment

interface BiometricAuthenticator {
    fun isBiometricScannerAvailable(): Boolean
    fun prepare(fragment: Fragment)
    fun authenticate(authCallback: BiometricAuthCallback)
    fun cancel()
}
