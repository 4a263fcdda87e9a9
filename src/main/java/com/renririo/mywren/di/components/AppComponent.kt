/*
 * Dagger singleton graph built from AppModule and NetworkModule, with the Context bound at
 * creation through the factory; each listed class has its fields filled by the matching inject
 * overload.
 */
package com.renririo.mywren.di.components

import android.content.Context

import com.renririo.mywren.account.AccountAuthenticator
import com.renririo.mywren.account.AccountAuthenticatorService
import com.renririo.mywren.di.modules.AppModule
import com.renririo.mywren.di.modules.NetworkModule
import com.renririo.mywren.ui.auth.LoginFragment
import com.renririo.mywren.ui.auth.LoginViewModel
import com.renririo.mywren.ui.browser.BaseBrowserFragment
import com.renririo.mywren.ui.browser.BrowserViewModel
import com.renririo.mywren.ui.forgotPassword.ResetPasswordFragment
import com.renririo.mywren.ui.forgotPassword.ResetPasswordViewModel

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [
    AppModule::class,
    NetworkModule::class
])
interface AppComponent {
    /**
     * The factory is the only way to build this component; the Context passed in becomes
     * injectable anywhere in the graph.
     */
    @Component.Factory
    interface Factory {
        fun create(@BindsInstance context: Context): AppComponent
    }

    fun inject(target: LoginFragment)
    fun inject(target: LoginViewModel)

    fun inject(target: ResetPasswordFragment)
    fun inject(target: ResetPasswordViewModel)

    fun inject(target: AccountAuthenticatorService)
    fun inject(target: AccountAuthenticator)

    fun inject(target: BrowserViewModel)
    fun inject(target: BaseBrowserFragment)
}
