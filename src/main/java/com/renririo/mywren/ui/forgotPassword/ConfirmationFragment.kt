/*
 * Confirmation screen shown after a reset request succeeds, offering two exits: back to the email
 * form or out of the flow. Going back goes through the host activity's onBackPressed, which swaps
 * this fragment for a fresh ResetPasswordFragment; going to login finishes the whole activity.
 */
package com.renririo.mywren.ui.forgotPassword

import android.os.Bundle
import android.view.View

import com.renririo.mywren.R
import com.renririo.mywren.databinding.FragmentPasswordConfirmationBinding
import com.renririo.mywren.ui.base.BaseActivity
import com.renririo.mywren.ui.base.BaseToolbarFragment
import com.renririo.mywren.utils.extensions.enableBackButton

class ConfirmationFragment : BaseToolbarFragment<FragmentPasswordConfirmationBinding>(
    R.layout.fragment_password_confirmation
) {

    //region Life cycle methods
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Exposes this fragment to the layout's data binding so its click handlers can call the
        // methods below.
        binding.fragment = this
        binding.lifecycleOwner = this
        (activity as BaseActivity).enableBackButton(binding.toolbar.toolbar)
    }
    //endregion

    //region BaseToolbarFragment
    override val toolbarTitle: String get() = resources.getString(R.string.resetPasswordScreen_title)
    //endregion

    //region User input
    fun goToResetEmail() {
        activity?.onBackPressed()
    }

    fun goToLogin() {
        activity?.finish()
    }
    //endregion
}
