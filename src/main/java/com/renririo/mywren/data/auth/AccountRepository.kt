/*
 * Keeps the app's login in the Android AccountManager. Every getter looks up the first account of
 * ACCOUNT_TYPE afresh, so with no account they return empty strings or false. Adding a login
 * replaces the stored account and records a logged-in flag and a random UUID as user data.
 */
package com.renririo.mywren.data.auth

import android.accounts.Account
import android.accounts.AccountManager
import android.accounts.AccountManagerCallback
import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AccountRepository @Inject constructor(val context: Context) {

    private var accountManager = AccountManager.get(context)

    /**
     * An existing account is removed asynchronously, and the new one is created inside the removal
     * callback. So block runs only after creation, possibly later than the return from this
     * method.
     */
    fun addAccount(email: String, password: String, block: () -> Unit) {
        val account = getAccount()
        if (account == null) {
            createAccount(email, password, block)
        } else {
            removeAccount(account) {
                createAccount(email, password, block)
            }
        }
    }

    fun logoutAccount() {
        // This only flips the flag; the account, the password and the UUID stay stored.
        getAccount()?.let { accountManager.setUserData(it, IS_LOGGED, "false") }
    }

    fun getEmail(): String = getAccount()?.name.orEmpty()

    fun getPassword(): String = when {
        getAccount() != null -> accountManager.getPassword(getAccount())
        else -> ""
    }

    fun getUUID(): String = when {
        // If no UUID is stored, toString on the null value gives the text "null".
        getAccount() != null -> accountManager.getUserData(getAccount(), UUID).toString()
        else -> ""
    }

    fun isUserLogged(): Boolean = getAccount()?.let {
        // A missing or unparsable flag counts as not logged in.
        accountManager.getUserData(getAccount(), IS_LOGGED)?.toBoolean()
    } ?: false

    private fun createAccount(email: String, password: String, block: () -> Unit) {
        val account = Account(email, ACCOUNT_TYPE)
        accountManager.addAccountExplicitly(account, password, null)
        accountManager.setUserData(account, IS_LOGGED, "true")
        // Each creation gets a new UUID, so logging in again replaces the previous value.
        accountManager.setUserData(account, UUID, java.util.UUID.randomUUID().toString())
        block()
    }

    /**
     * When several accounts share the type, only the first is used.
     */
    private fun getAccount() = accountManager.accounts.firstOrNull { it.type == ACCOUNT_TYPE }

    private fun removeAccount(account: Account, callback: AccountManagerCallback<Boolean>) {
        accountManager.removeAccount(account, callback, null)
    }
}
