/*
 * Drives the login screen: it validates the bound email and password fields, fetches the Firebase
 * messaging token, and sends both through AuthRepository, publishing the result in loginResponse.
 * A successful login first saves the credentials through AccountRepository, and the response is
 * posted from that callback. Credentials read by loadStoredCredentials let
 * onFingerprintAuthSuccess repeat the same login without typing, so loadStoredCredentials must run
 * first. Progress and errors go through the BaseViewModel LiveData, and the subscription is kept
 * in its disposables.
 */
package com.renririo.mywren.ui.auth

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.google.firebase.messaging.FirebaseMessaging
import com.renririo.mywren.BuildConfig
import com.renririo.mywren.R
import com.renririo.mywren.data.auth.AccountRepository
import com.renririo.mywren.data.auth.AuthRepository
import com.renririo.mywren.data.auth.Response
import com.renririo.mywren.domain.validation.VALID
import com.renririo.mywren.domain.validation.ValidateEmail
import com.renririo.mywren.domain.validation.ValidatePassword
import com.renririo.mywren.ui.base.BaseViewModel
import com.renririo.mywren.utils.network.NetworkChecker
import com.renririo.mywren.utils.resources.ResourceProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class LoginViewModel : BaseViewModel() {

    @Inject
    protected lateinit var resourceProvider: ResourceProvider

    @Inject
    protected lateinit var authRepository: AuthRepository

    @Inject
    protected lateinit var accountRepository: AccountRepository

    @Inject
    protected lateinit var networkChecker: NetworkChecker

    /**
     * Set only by loadStoredCredentials, and only when both stored values are non-blank; otherwise
     * it stays null.
     */
    private var storedCredentials: Pair<String, String>? = null

    val email = ObservableField("")
    val password = ObservableField("")
    val showEmailError = ObservableField(false)
    val showPasswordError = ObservableField(false)
    val loginResponse = MutableLiveData<Response>()
    val openRegistrationUrl = MutableLiveData<String>()
    val isCredentialsExists = MutableLiveData(false)

    /**
     * Lazy because the injected resourceProvider is not set at construction. The clickable range
     * starts at character 21 and runs to the end, so the string must be at least 21 characters
     * long or setSpan rejects the range.
     */
    val createAccountText: SpannableString by lazy {
        SpannableString(resourceProvider.getString(R.string.loginScreen_new)).apply {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onCreateAccountClick()
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Keeps the link colour set by the default drawing but drops its underline.
                    ds.isUnderlineText = false
                }
            }, 21, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        }
    }

    /**
     * True only for the build flavor named project.
     */
    var isProject = BuildConfig.FLAVOR == "project"
        private set

    fun login() {
        if (validate()) {
            // The !! holds because validate returns true only when both fields are non-null.
            login(email.get()!!, password.get()!!)
        }
    }

    private fun login(email: String, password: String) {
        if (networkChecker.isNetworkConnected()) {
            // The request waits for the token lookup, and a failed lookup still logs in with a
            // null token.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                val firebaseToken =
                    if (task.isSuccessful) task.result else null
                disposables.add(
                    setupProgressShow(
                        authRepository
                            .login(email, password, firebaseToken)
                            .observeOn(AndroidSchedulers.mainThread())
                    )
                        .subscribe({ response ->
                            if (response.isSuccess) {
                                // Observers get a successful response only after addAccount calls
                                // back.
                                accountRepository.addAccount(email, password) {
                                    loginResponse.value = response
                                }
                            } else {
                                loginResponse.value = response
                            }
                        }, error)
                )
            }
        } else {
            // Offline, no request is made and an empty message is posted instead.
            errorMessage.value = ""
        }
    }

    fun loadStoredCredentials() {
        val email = accountRepository.getEmail()
        val password = accountRepository.getPassword()
        if (email.isNotBlank() && password.isNotBlank()) {
            storedCredentials = Pair(email, password)
            isCredentialsExists.value = true
        }
    }

    fun onCreateAccountClick() {
        openRegistrationUrl.value = networkChecker.provideBaseUrl() + "/my-account/register/"
    }

    fun onFingerprintAuthSuccess() {
        // Does nothing if no stored pair was loaded. The fields are filled so the form shows the
        // values, but validate is skipped and the private login is called directly.
        storedCredentials?.let {
            if (it.first.isNotBlank() && it.second.isNotBlank()) {
                email.set(it.first)
                password.set(it.second)
                login(it.first, it.second)
            }
        }
    }

    /**
     * Both checks always run, so both error flags update in one pass, and a null field counts as
     * invalid.
     */
    private fun validate(): Boolean {
        val isEmailValid = email.get()?.let {
            ValidateEmail().validateEmail(it) == VALID
        } ?: false
        showEmailError.set(!isEmailValid)

        val isPasswordValid = password.get()?.let {
            ValidatePassword().validatePassword(it) == VALID
        } ?: false
        showPasswordError.set(!isPasswordValid)
        return isEmailValid && isPasswordValid
    }
}
