/*
 * Sets up app-wide services once at process start: the Dagger component, the data-binding
 * component, Firebase with any pending crash reports, and Sentry when the DSN passes validation.
 */
package com.renririo.mywren.app

import android.app.Application
import androidx.databinding.DataBindingUtil
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.renririo.mywren.databinding.BindingComponent
import com.renririo.mywren.di.components.AppComponent
import com.renririo.mywren.di.components.DaggerAppComponent
import io.sentry.SentryLevel
import io.sentry.android.core.SentryAndroid

class WrenApplication : Application() {

    override fun onCreate() {
        super.onCreate()

        // This must run first, because other classes read appComponent during their own creation.
        initAppComponent()
        DataBindingUtil.setDefaultComponent(BindingComponent())

        FirebaseApp.initializeApp(applicationContext)

        FirebaseCrashlytics.getInstance().sendUnsentReports()

        val dsn = "https://SENTRY_PUBLIC_KEY@o0.ingest.sentry.io/0"
        // If validation fails, Sentry is never initialised and nothing is reported to it.
        if (dsn.validateSentryDSN()) {
            SentryAndroid.init(this) { options ->
                options.dsn = dsn
                // Debug-level events are not reported
                options.setBeforeSend { event, _ ->
                    if (SentryLevel.DEBUG == event.level) {
                        // Returning null from beforeSend drops the event.
                        null
                    } else {
                        event
                    }
                }
            }
        }
    }

    private fun initAppComponent() {
        appComponent = DaggerAppComponent.factory().create(this)
    }

    companion object {
        /**
         * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
         */
        lateinit var appComponent: AppComponent
    }
}
