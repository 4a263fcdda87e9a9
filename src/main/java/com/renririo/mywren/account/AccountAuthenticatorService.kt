/*
 * Hands the system the injected authenticator's binder, but only for bind requests carrying the
 * authenticator intent action.
 */
package com.renririo.mywren.account

import android.accounts.AccountManager
import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.renririo.mywren.app.WrenApplication
import javax.inject.Inject

class AccountAuthenticatorService : Service() {

    @Inject lateinit var authenticator: AccountAuthenticator

    override fun onCreate() {
        // Injection must come first, so that the authenticator field is set before any bind
        // arrives.
        WrenApplication.appComponent.inject(this)
        super.onCreate()
    }

    override fun onBind(intent: Intent): IBinder? = if (intent.action == AccountManager.ACTION_AUTHENTICATOR_INTENT) {
        authenticator.iBinder
    } else {
        null
    }
}
