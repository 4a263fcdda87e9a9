/*
 * Login form screen that connects the data-bound layout to LoginViewModel and to biometric
 * sign-in. Injection happens on attach. View setup then binds the view model, prepares the
 * authenticator, asks the view model to load stored credentials and subscribes to its LiveData. A
 * successful login response opens BrowserActivity and finishes the host. When stored credentials
 * exist, a biometric prompt is offered, except right after logout, and its success hands control
 * back to the view model. Any pending prompt is cancelled in onStop.
 */
package com.renririo.mywren.ui.auth

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import com.renririo.mywren.R
import com.renririo.mywren.app.WrenApplication
import com.renririo.mywren.databinding.FragmentLoginBinding
import com.renririo.mywren.ui.base.BaseFragment
import com.renririo.mywren.ui.browser.BrowserActivity
import com.renririo.mywren.ui.forgotPassword.ForgotPasswordActivity
import com.renririo.mywren.ui.settings.SettingsActivity
import com.renririo.mywren.utils.extensions.observeToErrorView
import com.renririo.mywren.utils.extensions.observeToProgressBar
import com.renririo.mywren.utils.fingerprint.BiometricAuthCallback
import com.renririo.mywren.utils.fingerprint.BiometricAuthManager
import com.renririo.mywren.utils.network.WebUtil
import com.renririo.mywren.utils.extensions.showToastInUiThread
import javax.inject.Inject

class LoginFragment : BaseFragment<FragmentLoginBinding>(R.layout.fragment_login) {

    @Inject
    lateinit var authenticator: BiometricAuthManager

    private val viewModel: LoginViewModel by viewModels()

    override fun onAttach(context: Context) {
        // Both injections run before super.onAttach, so authenticator and the view model's
        // dependencies are set before onViewCreated uses them.
        WrenApplication.appComponent.inject(this)
        WrenApplication.appComponent.inject(viewModel)
        super.onAttach(context)
    }

    /**
     * Declared as a LoginViewModel extension so it reads that model's LiveData directly. Observers
     * tied to viewLifecycleOwner are removed when the view is destroyed.
     */
    private fun LoginViewModel.listenObservables() {
        openRegistrationUrl.observe(viewLifecycleOwner) {
            WebUtil.open(context = requireContext(), url = it)
        }
        loginResponse.observe(viewLifecycleOwner) { response ->
            if (response.isSuccess) {
                activity?.let {
                    BrowserActivity.openBrowser(it)
                }
                activity?.finish()
            } else {
                // A failure with a null or empty message shows no popup here.
                if (response.message?.isNotEmpty() == true) {
                    showPopup(popupView = binding.popupView, message = response.message)
                }
            }
        }
        isCredentialsExists.observe(viewLifecycleOwner) { isExists ->
            val isAfterLogout = arguments?.getBoolean(IS_AFTER_LOGOUT) ?: false

            // Biometric login is not offered right after an explicit logout
            if (isExists && authenticator.isBiometricScannerAvailable() && !isAfterLogout) {
                authenticator.authenticate(object : BiometricAuthCallback {
                    override fun onAuthenticationSucceeded() {
                        // The biometric callback may arrive off the main thread, so the view model
                        // is called on the UI thread.
                        activity?.runOnUiThread { viewModel.onFingerprintAuthSuccess() }
                    }

                    override fun onAuthenticationFailed() {
                        activity?.showToastInUiThread(R.string.biometrics_authentication_failed)
                    }

                    // Errors and failed scans show the same toast, and the error text is not
                    // displayed.
                    override fun onAuthenticationError(errorString: CharSequence) {
                        activity?.showToastInUiThread(R.string.biometrics_authentication_failed)
                    }
                })
            }
        }
    }

    fun openSettings() {
        SettingsActivity.openSettings(activity = requireActivity())
    }

    fun onCantLoginClick() {
        activity?.let {
            ForgotPasswordActivity.openForgotPassword(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.fragment = this

        binding.password.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewModel.login()
            }
            // Returning false leaves the event unconsumed, so the keyboard's default Done handling
            // still runs after login starts.
            false
        }

        // The binding exposes this view as nullable, so link clicks are enabled only when the
        // layout has it.
        binding.createAccount?.movementMethod = LinkMovementMethod.getInstance()
        // The authenticator is prepared before credentials load, since that load can trigger the
        // biometric prompt in the isCredentialsExists observer.
        authenticator.prepare(this)
        viewModel.loadStoredCredentials()

        viewModel.observeToProgressBar(this)
        viewModel.observeToErrorView(this, binding.popupView)
        viewModel.listenObservables()
    }

    override fun onStop() {
        super.onStop()
        // Cancels any open biometric prompt when the screen leaves view, so it cannot finish after
        // the fragment stops.
        authenticator.cancel()
    }

    companion object {

        const val PARAM_AUTH_TOKEN_TYPE = "param_auth_token_type"
        const val PARAM_USERNAME = "param_user_name"
    }
}
