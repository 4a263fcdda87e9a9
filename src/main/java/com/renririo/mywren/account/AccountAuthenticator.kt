/*
 * Lets the platform account manager start sign-in for this app: addAccount answers with an intent
 * for LoginActivity, and the other callbacks return null.
 */
package com.renririo.mywren.account

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.renririo.mywren.ui.auth.LoginActivity
import com.renririo.mywren.ui.auth.LoginFragment
import javax.inject.Inject

/**
 * Serves ACCOUNT_TYPE for the account manager. Adding an account opens the login screen, which
 * stores the account itself; every other request is left unanswered.
 */
class AccountAuthenticator @Inject constructor(private val context: Context) :
    AbstractAccountAuthenticator(context) {

    /**
     * The returned bundle holds only KEY_INTENT, so the account manager is handed an intent to
     * launch rather than a finished account; accountType, authTokenType and the response callback
     * ride along as extras, the token type under LoginFragment's key.
     */
    override fun addAccount(
        response: AccountAuthenticatorResponse?,
        accountType: String?,
        authTokenType: String?,
        requiredFeatures: Array<out String>?,
        options: Bundle?
    ): Bundle {
        // Built from the injected context; any of the three extras may be null, since every
        // parameter here is nullable and none is checked.
        val intent = Intent(context, LoginActivity::class.java)
            .putExtra(AccountManager.KEY_ACCOUNT_TYPE, accountType)
            .putExtra(LoginFragment.PARAM_AUTH_TOKEN_TYPE, authTokenType)
            .putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response)
        return Bundle().apply { putParcelable(AccountManager.KEY_INTENT, intent) }
    }

    override fun editProperties(response: AccountAuthenticatorResponse?, accountType: String?): Bundle? = null

    override fun confirmCredentials(response: AccountAuthenticatorResponse?, account: Account?, options: Bundle?): Bundle? = null

    override fun getAuthToken(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        authTokenType: String?,
        options: Bundle?
    ): Bundle? = null

    override fun getAuthTokenLabel(authTokenType: String?): String? = null

    override fun updateCredentials(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        authTokenType: String?,
        options: Bundle?
    ): Bundle? = null

    override fun hasFeatures(response: AccountAuthenticatorResponse?, account: Account?, features: Array<out String>?): Bundle? = null
}
