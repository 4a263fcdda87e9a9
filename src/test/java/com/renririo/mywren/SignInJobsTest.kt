/*
 * Follows the sign-in flows end to end under Robolectric: app start, password login, biometric
 * login, the create-account link, the forgotten-password screens and the server setting. Results
 * that come after a click are awaited with waitUntil, and RequestLog captures the text of the
 * requests the client logs, so a test can check what was sent and that the password is masked. The
 * LoginFragment helpers fill and press the form and read its popup, and awaitBrowser checks the
 * hand-off to BrowserActivity that ends the login screen.
 */
package com.renririo.mywren

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import androidx.biometric.BiometricPrompt
import androidx.databinding.DataBindingUtil
import androidx.preference.EditTextPreference
import com.google.firebase.FirebaseApp
import com.renririo.mywren.app.WrenApplication
import com.renririo.mywren.data.auth.AccountRepository
import com.renririo.mywren.databinding.BindingComponent
import com.renririo.mywren.di.components.DaggerAppComponent
import com.renririo.mywren.ui.auth.IS_AFTER_LOGOUT
import com.renririo.mywren.ui.auth.LoginActivity
import com.renririo.mywren.ui.auth.LoginFragment
import com.renririo.mywren.ui.browser.BrowserActivity
import com.renririo.mywren.ui.forgotPassword.ConfirmationFragment
import com.renririo.mywren.ui.forgotPassword.ForgotPasswordActivity
import com.renririo.mywren.ui.forgotPassword.ResetPasswordFragment
import com.renririo.mywren.ui.settings.SettingsActivity
import com.renririo.mywren.ui.settings.SettingsFragment
import com.renririo.mywren.utils.network.NetworkChecker
import io.sentry.Sentry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Start, log in, biometric log in, create account, forgot password, settings. */
@RunWith(RobolectricTestRunner::class)
class SignInJobsTest {

    private fun LoginFragment.signIn(email: String, password: String) {
        // Both fields are set before the click, so validation sees both values.
        binding.email.setText(email)
        binding.password.setText(password)
        binding.signIn.performClick()
    }

    private fun LoginActivity.awaitBrowser() {
        // The start can come some time after the click; peek leaves the intent queued, so the next
        // line still reads it.
        waitUntil { shadowOf(this).peekNextStartedActivity() != null }
        assertEquals(BrowserActivity::class.java.name, shadowOf(this).nextStartedActivity.component!!.className)
        // The login screen finishes once it hands over to the browser.
        assertTrue(isFinishing)
    }

    private fun LoginFragment.popupText() = binding.popupView.binding.popupText.text.toString()

    /**
     * The tag under which androidx.biometric adds its prompt fragment; null means no prompt was
     * shown.
     */
    private fun LoginFragment.prompt() = childFragmentManager.findFragmentByTag("androidx.biometric.BiometricFragment")

    @Test
    fun start_runsTheApplicationAndShowsTheForm() {
        // The application's own setup has run before any screen opens: the Dagger graph, the
        // data-binding component, Firebase and Sentry are in place.
        assertTrue(WrenApplication.appComponent is DaggerAppComponent)
        assertTrue(DataBindingUtil.getDefaultComponent() is BindingComponent)
        assertEquals("mywren-placeholder", FirebaseApp.getInstance().options.projectId)
        assertTrue(Sentry.isEnabled())
        val form = launchLogin().form()
        assertTrue(form.binding.signIn.isShown)
    }

    @Test
    fun start_withALoggedInAccount_opensTheBrowser() {
        storeAccount()
        // With an account already stored, the login screen goes straight to the browser.
        launchLogin().awaitBrowser()
    }

    @Test
    fun login_asksTheServerStoresTheAccountAndOpensTheBrowser() {
        RequestLog().use { log ->
            val activity = launchLogin()
            activity.form().signIn(EMAIL, PASSWORD)
            activity.awaitBrowser()
            val repository = AccountRepository(app)
            assertTrue(repository.isUserLogged())
            assertEquals(EMAIL, repository.getEmail())
            assertEquals(PASSWORD, repository.getPassword())
            assertTrue(repository.getUUID().isNotBlank())
            // log.text() as the message prints the whole log when the line is missing.
            assertTrue(log.text(), log.text().contains("POST https://www.projectdev.cabinetco.example/login-check"))
            // The body shows the email in clear and the password key masked, and the password
            // itself appears nowhere in the log.
            assertTrue(log.text().contains("\"user-email\":\"$EMAIL\",\"user-password\":\"****\""))
            assertFalse(log.text().contains(PASSWORD))
        }
    }

    @Test
    fun login_wrongPassword_showsTheServersMessage() {
        val form = launchLogin().form()
        // The popup shows the text the server answered, and no account is added.
        form.signIn(EMAIL, "Wrong-000")
        waitUntil { form.binding.popupView.isShown }
        assertEquals("The password is wrong", form.popupText())
        assertTrue(appAccounts().isEmpty())
    }

    @Test
    fun login_offline_showsNoInternetAndSendsNothing() {
        val form = launchLogin().form()
        // Offline is set after the form is up and before the log opens; the empty log shows no
        // request was sent.
        goOffline()
        RequestLog().use { log ->
            form.signIn(EMAIL, PASSWORD)
            ShadowLooper.idleMainLooper()
            assertEquals(app.getString(R.string.error_no_internet_title), form.binding.popupView.binding.popupTitle.text.toString())
            assertEquals(app.getString(R.string.error_no_internet), form.popupText())
            assertEquals("", log.text())
        }
    }

    @Test
    fun biometricLogin_successFillsTheFieldsAndLogsIn() {
        // A stored account that is logged out, with biometrics enabled: the login screen opens the
        // prompt by itself.
        storeAccount()
        AccountRepository(app).logoutAccount()
        enableBiometrics()
        val activity = launchLogin()
        val form = activity.form()
        assertNotNull(form.prompt())
        // The sensor's part: the prompt reports a recognised finger.
        val result = BiometricPrompt.AuthenticationResult::class.java
            .getDeclaredConstructor(BiometricPrompt.CryptoObject::class.java, Int::class.javaPrimitiveType)
            .apply { isAccessible = true }
            .newInstance(null, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)
        // The fragment's authenticator callback is driven directly; the result was built by
        // reflection because its constructor is not accessible.
        form.authenticator.onAuthenticationSucceeded(result)
        activity.awaitBrowser()
        // The email field is filled from the stored account and the login goes on to the browser.
        assertEquals(EMAIL, form.binding.email.text.toString())
        assertTrue(AccountRepository(app).isUserLogged())
    }

    @Test
    fun biometricLogin_notOfferedRightAfterLogout() {
        storeAccount()
        AccountRepository(app).logoutAccount()
        enableBiometrics()
        // The same state as above, but started with IS_AFTER_LOGOUT set: no prompt.
        val form = launchLogin(Intent(app, LoginActivity::class.java).putExtra(IS_AFTER_LOGOUT, true)).form()
        assertNull(form.prompt())
    }

    @Test
    fun createAccountLink_opensTheRegisterPage() {
        val activity = launchLogin()
        val link = activity.form().binding.createAccount
        val text = link.text as Spanned
        val span = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        // The link text holds exactly one clickable span, starting at character 21, so the words
        // before it stay plain.
        assertEquals(21, text.getSpanStart(span))
        // The click opens the register page through an ACTION_VIEW intent, not in the app's own
        // WebView.
        span.onClick(link)
        ShadowLooper.idleMainLooper()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://www.projectdev.cabinetco.example/my-account/register/", intent.dataString)
    }

    @Test
    fun forgotPassword_confirmsAKnownEmailAndRefusesAnUnknownOne() {
        val login = launchLogin()
        login.form().binding.cantLogin.performClick()
        val intent = shadowOf(login).nextStartedActivity
        // The intent the cantLogin button started builds the forgotten-password screen; the
        // controller is kept so it can be recreated.
        val screen = Robolectric.buildActivity(ForgotPasswordActivity::class.java, intent).setup()
        // Looked up on each call, since the shown fragment changes with each step.
        fun shown() = screen.get().supportFragmentManager.findFragmentById(R.id.container)
        val form = shown() as ResetPasswordFragment
        assertEquals(app.getString(R.string.resetPasswordScreen_title), form.binding.toolbar.toolbarTitle.text.toString())

        form.binding.email.setText("nobody@example.com")
        // An unknown address is refused with the server's message in the popup.
        form.binding.resetPassword.performClick()
        waitUntil { form.binding.popupView.isShown }
        assertEquals("No account is registered with nobody@example.com", form.binding.popupView.binding.popupText.text.toString())

        // Submits EMAIL on whichever reset form is shown now and waits for the switch to the
        // confirmation.
        fun confirmation(): ConfirmationFragment {
            val again = shown() as ResetPasswordFragment
            again.binding.email.setText(EMAIL)
            again.binding.resetPassword.performClick()
            waitUntil { shown() is ConfirmationFragment }
            return shown() as ConfirmationFragment
        }
        fun ConfirmationFragment.press(text: Int) {
            // Finds the button by its text, then idles so the fragment change it posts has run.
            requireView().viewWith(app.getString(text)).performClick()
            ShadowLooper.idleMainLooper()
        }
        confirmation()
        // A rotation or another configuration change keeps the confirmation.
        screen.recreate()
        // After recreate the fragment is looked up again; the confirmation and its title survive.
        val confirmation = shown() as ConfirmationFragment
        assertEquals(app.getString(R.string.resetPasswordScreen_title), confirmation.binding.toolbar.toolbarTitle.text.toString())
        // Resend returns to the reset form; a fresh confirmation's login button then finishes the
        // screen.
        confirmation.press(R.string.confirmationScreen_resend)
        assertTrue(shown() is ResetPasswordFragment)
        confirmation().press(R.string.confirmationScreen_login)
        assertTrue(screen.get().isFinishing)
    }

    @Test
    fun settings_theServerPreferenceChangesWhereLoginGoes() {
        val login = launchLogin()
        // The gear is found by its content description, not by an id.
        val gear = login.form().requireView().viewWith(app.getString(R.string.settings), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        assertTrue(gear.isShown)
        gear.performClick()
        val intent = shadowOf(login).nextStartedActivity
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        val fragment = settings.supportFragmentManager.findFragmentById(R.id.container) as SettingsFragment
        val server = fragment.findPreference<EditTextPreference>("server")!!
        // The preference starts at the default value; after its text is set, NetworkChecker builds
        // a different base URL from it.
        assertEquals(app.getString(R.string.defaultServerValue), server.text)
        server.text = "qa"
        assertEquals("https://www.projectqa.cabinetco.example", NetworkChecker(app).provideBaseUrl())
        // A login made after the change posts to the chosen server.
        RequestLog().use { log ->
            login.form().signIn(EMAIL, PASSWORD)
            login.awaitBrowser()
            assertTrue(log.text(), log.text().contains("POST https://www.projectqa.cabinetco.example/login-check"))
        }
    }
}
