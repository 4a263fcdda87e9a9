/*
 * Checks the rules that signing in rests on: the email and password validators, how the form marks
 * invalid fields, that a refusal with an empty message shows no popup, that only one account is
 * kept and that logout ends the session even when the account is gone, and the Sentry DSN check.
 */
package com.renririo.mywren

import android.accounts.AccountManager
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.renririo.mywren.app.validateSentryDSN
import com.renririo.mywren.data.auth.AccountRepository
import com.renririo.mywren.data.auth.Response
import com.renririo.mywren.domain.validation.INVALID
import com.renririo.mywren.domain.validation.VALID
import com.renririo.mywren.domain.validation.ValidateEmail
import com.renririo.mywren.domain.validation.ValidatePassword
import com.renririo.mywren.ui.auth.LoginViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The rules that signing in rests on. */
@RunWith(RobolectricTestRunner::class)
class SignInRulesTest {

    private fun form() = launchLogin().form()

    /**
     * Casts to INVALID, so a VALID result fails with a ClassCastException rather than comparing
     * ids.
     */
    private fun messageOf(result: Any) = (result as INVALID).messageId

    @Test
    fun validation_blankAndMalformedEmailsAndBlankPasswords() {
        // A single space counts as empty, not as malformed; an address with nothing after the @ is
        // malformed.
        assertEquals(R.string.empty_email, messageOf(ValidateEmail().validateEmail(" ")))
        assertEquals(R.string.error_email_is_wrong, messageOf(ValidateEmail().validateEmail("anna@")))
        // VALID is a single object, compared by identity.
        assertSame(VALID, ValidateEmail().validateEmail(EMAIL))
        assertEquals(R.string.empty_password, messageOf(ValidatePassword().validatePassword(" ")))
        assertSame(VALID, ValidatePassword().validatePassword("x"))
    }

    @Test
    fun validation_marksEachInvalidFieldOnTheForm() {
        val form = form()
        val emailError = form.binding.textView6
        val passwordError = form.binding.textView7
        // Both fields empty: both error views (textView6 and textView7) are shown.
        form.binding.signIn.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, emailError.visibility)
        assertEquals(View.VISIBLE, passwordError.visibility)

        // A malformed email with a valid password marks only the email, and nothing reaches the
        // account store.
        form.binding.email.setText("anna@")
        form.binding.password.setText(PASSWORD)
        form.binding.signIn.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, emailError.visibility)
        assertEquals(View.GONE, passwordError.visibility)
        assertTrue(appAccounts().isEmpty())
    }

    @Test
    fun refusal_withAnEmptyMessageShowsNoPopup() {
        val form = form()
        // Sets the LiveData directly, with no request; the provider with the fragment as owner
        // returns the instance in the fragment's own store, and the empty message must leave the
        // popup hidden.
        ViewModelProvider(form)[LoginViewModel::class.java].loginResponse.value = Response(false, "")
        ShadowLooper.idleMainLooper()
        assertFalse(form.binding.popupView.isShown)
    }

    @Test
    fun accounts_oneAccountIsKeptAndLogoutEndsTheSession() {
        // The second stored account replaces the first, so only EMAIL is left.
        storeAccount("first@example.com", "One-1")
        storeAccount(EMAIL, PASSWORD)
        assertEquals(listOf(EMAIL), appAccounts().map { it.name })
        val repository = AccountRepository(app)
        assertTrue(repository.isUserLogged())
        repository.logoutAccount()
        assertFalse(repository.isUserLogged())
        // The account removed in the system settings: logout finds none and still ends the session.
        AccountManager.get(app).removeAccountExplicitly(appAccounts().single())
        repository.logoutAccount()
        assertFalse(repository.isUserLogged())
    }

    @Test
    fun sentryDsn_needsHttpsAndSentry() {
        // Only an https URL on a Sentry ingest host passes; an empty string, plain http or another
        // host fails.
        assertTrue("https://key@o0.ingest.sentry.io/0".validateSentryDSN())
        assertFalse("".validateSentryDSN())
        assertFalse("http://key@o0.ingest.sentry.io/0".validateSentryDSN())
        assertFalse("https://example.com/0".validateSentryDSN())
    }
}
