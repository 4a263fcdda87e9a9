package com.renririo.mywren

import android.accounts.AccountManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.hardware.biometrics.BiometricManager
import android.net.ConnectivityManager
import com.renririo.mywren.data.auth.ACCOUNT_TYPE
import com.renririo.mywren.data.auth.AccountRepository
import com.renririo.mywren.ui.auth.LoginActivity
import com.renririo.mywren.ui.auth.LoginFragment
import okhttp3.OkHttpClient
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowLooper
import java.io.Closeable
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

const val EMAIL = "anna@example.com"
const val PASSWORD = "Secret-123"

val app: Context get() = RuntimeEnvironment.getApplication()

/** Runs the main looper until the condition holds: network answers arrive on other threads. */
fun waitUntil(seconds: Int = 20, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (!condition()) {
        assertTrue("timed out", System.currentTimeMillis() < end)
        ShadowLooper.idleMainLooper()
        Thread.sleep(20)
    }
    ShadowLooper.idleMainLooper()
}

/** Starts the login screen as the launcher (or a logout, with its intent) does. */
fun launchLogin(intent: Intent? = null): LoginActivity =
    Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get().also { ShadowLooper.idleMainLooper() }

fun LoginActivity.form() = supportFragmentManager.findFragmentById(R.id.container) as LoginFragment

/** The one view under this one that shows the text (or, with FIND_VIEWS_WITH_CONTENT_DESCRIPTION, describes itself so). */
fun View.viewWith(text: String, flags: Int = View.FIND_VIEWS_WITH_TEXT): View {
    val found = ArrayList<View>()
    findViewsWithText(found, text, flags)
    return found.single()
}

/** Stores an account as a successful login does. */
fun storeAccount(email: String = EMAIL, password: String = PASSWORD) {
    var stored = false
    AccountRepository(app).addAccount(email, password) { stored = true }
    waitUntil { stored }
}

fun appAccounts() = AccountManager.get(app).accounts.filter { it.type == ACCOUNT_TYPE }

/** The device's part: biometrics are enrolled and usable. */
fun enableBiometrics() =
    Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)

fun goOffline() = shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

/** What OkHttp's default logger (the app's request log) writes, collected while a test runs. */
class RequestLog : Handler(), Closeable {
    val lines = mutableListOf<String>()
    private val logger = Logger.getLogger(OkHttpClient::class.java.name)

    init {
        logger.addHandler(this)
    }

    override fun publish(record: LogRecord) {
        synchronized(lines) { lines.add(record.message) }
    }

    override fun flush() {}

    override fun close() {
        logger.removeHandler(this)
    }

    fun text() = synchronized(lines) { lines.joinToString("\n") }
}
