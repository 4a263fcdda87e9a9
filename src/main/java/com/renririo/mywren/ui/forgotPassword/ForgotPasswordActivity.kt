/*
 * Hosts the forgot-password flow in one container, switching between the email form and the
 * confirmation screen. Both the toolbar up arrow and the system back button pass through
 * onBackPressed, which decides what to do by the fragment currently in the container.
 */
package com.renririo.mywren.ui.forgotPassword

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.renririo.mywren.R
import com.renririo.mywren.ui.base.BaseActivity
import com.renririo.mywren.utils.extensions.replaceFragment

class ForgotPasswordActivity : BaseActivity() {

    //region Life cycle methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation; after recreation the fragment manager already restores the
        // container's fragment, so adding one again would duplicate it.
        if (savedInstanceState == null) replaceFragment(R.id.container, ResetPasswordFragment())
        if (!resources.getBoolean(R.bool.isTablet)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }
    //endregion

    // region Navigation
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        // From the confirmation screen, back returns to a new empty email form instead of leaving
        // the activity.
        if (supportFragmentManager.findFragmentById(R.id.container) is ConfirmationFragment)
            replaceFragment(R.id.container, ResetPasswordFragment())
        else super.onBackPressed()
    }
    //endregion

    //region User input
    fun showConfirmation() {
        replaceFragment(R.id.container, ConfirmationFragment())
    }
    //endregion

    companion object {
        fun openForgotPassword(activity: FragmentActivity) {
            val intent = Intent(activity, ForgotPasswordActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
