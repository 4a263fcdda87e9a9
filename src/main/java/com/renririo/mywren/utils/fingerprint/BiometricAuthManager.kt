/*
 * Shows a biometric sign-in prompt and relays its results to a callback supplied by the caller.
 * prepare must run first to bind a BiometricPrompt to a fragment. authenticate then stores the
 * callback and shows the prompt, and the overridden AuthenticationCallback methods forward each
 * outcome to it. Calling authenticate or cancel before prepare throws on the uninitialized
 * lateinit.
 */
package com.renririo.mywren.utils.fingerprint

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import com.renririo.mywren.R
import java.util.concurrent.Executors
import javax.inject.Inject

class BiometricAuthManager @Inject constructor(
    private val context: Context
) :
    BiometricPrompt.AuthenticationCallback(), BiometricAuthenticator {

    private lateinit var authCallback: BiometricAuthCallback

    private lateinit var biometricPrompt: BiometricPrompt

    /**
     * Built on the first authenticate call. The negative button label is required because no
     * device-credential fallback is set.
     */
    private val promptInfo: BiometricPrompt.PromptInfo by lazy {
        BiometricPrompt.PromptInfo.Builder()
            .setTitle(context.getString(R.string.sign_in))
            .setDescription(context.getString(R.string.confirm_biometrics))
            .setNegativeButtonText(context.getString(android.R.string.cancel))
            .build()
    }

    /**
     * Prompt callbacks run on this background thread, not on the main thread.
     */
    private val executor = Executors.newSingleThreadExecutor()

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        authCallback.onAuthenticationError(errString)
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        authCallback.onAuthenticationSucceeded()
    }

    override fun onAuthenticationFailed() {
        authCallback.onAuthenticationFailed()
    }

    override fun prepare(fragment: Fragment) {
        biometricPrompt = BiometricPrompt(fragment, executor, this)
    }

    override fun authenticate(authCallback: BiometricAuthCallback) {
        this.authCallback = authCallback
        biometricPrompt.authenticate(promptInfo)
    }

    override fun cancel() {
        biometricPrompt.cancelAuthentication()
    }

    override fun isBiometricScannerAvailable(): Boolean {
        // Only BIOMETRIC_SUCCESS counts, so missing hardware or no enrolled biometrics give false.
        return BiometricManager.from(context).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
    }
}
