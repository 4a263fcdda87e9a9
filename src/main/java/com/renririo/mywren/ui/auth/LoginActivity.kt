/*
 * Entry screen that decides between the login form and the main browser. On create it asks
 * AccountRepository whether a user is logged in. If one is, it goes straight to BrowserActivity
 * and finishes. Otherwise it hosts LoginFragment and forwards the IS_AFTER_LOGOUT flag from its
 * intent as a fragment argument. openLogin is the way in for other screens, and it sets that flag.
 */
package com.renririo.mywren.ui.auth

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.FragmentActivity
import com.renririo.mywren.R
import com.renririo.mywren.data.auth.AccountRepository
import com.renririo.mywren.ui.base.BaseActivity
import com.renririo.mywren.ui.browser.BrowserActivity
import com.renririo.mywren.utils.extensions.replaceFragment

class LoginActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash-screen library requires this call before super.onCreate.
        installSplashScreen()
        super.onCreate(savedInstanceState)

        val repo = AccountRepository(context = this)
        if (repo.isUserLogged()) {
            BrowserActivity.openBrowser(this)
            // Finishing keeps the login screen out of the back stack, so Back from the browser
            // does not return here.
            finish()
        } else {
            val loginFragment = LoginFragment()
            val bundle = Bundle().apply {
                // A missing extra or missing flag becomes false, so a normal launch counts as not
                // after logout.
                putBoolean(IS_AFTER_LOGOUT, intent.extras?.getBoolean(IS_AFTER_LOGOUT) ?: false)
            }
            loginFragment.arguments = bundle
            replaceFragment(R.id.container, loginFragment)
        }

        // Runs in both branches, so phones stay in portrait and tablets keep free rotation.
        if (!resources.getBoolean(R.bool.isTablet)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    companion object {

        /**
         * Starts the login screen without finishing the calling activity; callers that log out
         * pass true to stop the biometric prompt.
         */
        fun openLogin(activity: FragmentActivity, isAfterLogout: Boolean) {
            val intent = Intent(activity, LoginActivity::class.java)
            intent.putExtra(IS_AFTER_LOGOUT, isAfterLogout)
            activity.startActivity(intent)
        }
    }
}
