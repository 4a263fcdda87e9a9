/*
 * Validates the entered email and, if it is valid, requests a password reset from AuthRepository,
 * publishing the result in resetPasswordResponseLiveData for the fragment. showEmailError is
 * updated on each validation, so the form reflects the last attempt.
 */
package com.renririo.mywren.ui.forgotPassword

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.renririo.mywren.data.auth.AuthRepository
import com.renririo.mywren.data.auth.Response
import com.renririo.mywren.domain.validation.INVALID
import com.renririo.mywren.domain.validation.VALID
import com.renririo.mywren.domain.validation.ValidateEmail
import com.renririo.mywren.ui.base.BaseViewModel

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class ResetPasswordViewModel : BaseViewModel() {

    //region injections
    @Inject
    protected lateinit var authRepository: AuthRepository
    //endregion

    //region internal data
    val email = ObservableField("")
    val resetPasswordResponseLiveData = MutableLiveData<Response>()
    //endregion

    //region visual data
    val showEmailError = ObservableField(false)
    //endregion

    //region User input/Business logic
    fun resetPassword() {
        if (validate()) {
            // Results are moved to the main thread because LiveData.value must be set there; the
            // subscription is kept in disposables, and failures go to the base error handler.
            disposables.add(setupProgressShow(authRepository.resetPassword(email.get())
                    .observeOn(AndroidSchedulers.mainThread()))
                    .subscribe({
                        resetPasswordResponseLiveData.value = it
                    }, error))
        }
    }
    //endregion

    //region Validation
    private fun validate(): Boolean =
            email.get()?.let {
                val emailValidation = ValidateEmail().validateEmail(it).also {
                    showEmailError.set(it is INVALID)
                }
                emailValidation is VALID
            } ?: false
    //endregion
}
