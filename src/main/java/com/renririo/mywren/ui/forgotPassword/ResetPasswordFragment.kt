/*
 * Email form that asks for a password reset through ResetPasswordViewModel. The button and the
 * keyboard's Done action both call resetPassword. Progress and errors are shown through the view
 * model's shared observers, and the response LiveData decides between a popup and handing off to
 * ForgotPasswordActivity.showConfirmation. The host must be a ForgotPasswordActivity, since the
 * success path casts to it.
 */
package com.renririo.mywren.ui.forgotPassword

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.fragment.app.viewModels

import com.renririo.mywren.R
import com.renririo.mywren.app.WrenApplication
import com.renririo.mywren.databinding.FragmentResetPasswordBinding
import com.renririo.mywren.ui.base.BaseActivity
import com.renririo.mywren.ui.base.BaseToolbarFragment
import com.renririo.mywren.utils.extensions.enableBackButton
import com.renririo.mywren.utils.extensions.hideKeyboard
import com.renririo.mywren.utils.extensions.observeToErrorView
import com.renririo.mywren.utils.extensions.observeToProgressBar

class ResetPasswordFragment : BaseToolbarFragment<FragmentResetPasswordBinding>(
        R.layout.fragment_reset_password) {

    //region injections
    private val viewModel: ResetPasswordViewModel by viewModels()
    //endregion

    //region Lifecycle methods
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach; reading viewModel here creates it through
        // viewModels(), so its injected fields are filled before any view uses them.
        WrenApplication.appComponent.inject(this)
        WrenApplication.appComponent.inject(viewModel)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fragment = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        if (resources.getBoolean(R.bool.isTablet)) binding.resetPasswordTitle.textAlignment =
                View.TEXT_ALIGNMENT_CENTER
        tuneEmailField()

        (activity as BaseActivity).enableBackButton(binding.toolbar.toolbar)
        viewModel.observeToProgressBar(this)
        viewModel.observeToErrorView(this, binding.popupView)
        listenObservables(viewModel)
    }
    //endregion

    //region BaseToolbarFragment
    override val toolbarTitle: String get() = resources.getString(R.string.resetPasswordScreen_title)
    //endregion

    //region User input
    fun onResetPasswordPress() {
        hideKeyboard()
        viewModel.resetPassword()
    }
    //endregion

    //region SetUp methods
    private fun tuneEmailField() {
        binding.email.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) viewModel.resetPassword()
            // Returning false leaves the event unconsumed, so the default editor action still
            // runs; unlike the button, this path does not hide the keyboard itself.
            return@setOnEditorActionListener false
        }
    }

    private fun listenObservables(viewModel: ResetPasswordViewModel) {
        // Observed with viewLifecycleOwner so the observer goes away with the view; a failed
        // response without a message shows nothing.
        viewModel.resetPasswordResponseLiveData.observe(viewLifecycleOwner) {
            if (it.isSuccess) showConfirmation()
            else it.message?.let {
                showPopup(message = it, popupView = binding.popupView)
            }
        }
    }

    private fun showConfirmation() = (activity as ForgotPasswordActivity).showConfirmation()
    //endregion
}
