/*
 * Binds interfaces to their implementations for the application graph; every binding is scoped as
 * a singleton, so all injection sites share one instance of each.
 */
package com.renririo.mywren.di.modules

import android.accounts.AbstractAccountAuthenticator

import com.renririo.mywren.account.AccountAuthenticator
import com.renririo.mywren.utils.analytics.AnalyticsWebHandler
import com.renririo.mywren.utils.analytics.WebAnalytics
import com.renririo.mywren.utils.files.FilesHandler
import com.renririo.mywren.utils.files.FilesHandling
import com.renririo.mywren.utils.network.NetworkChecker
import com.renririo.mywren.utils.network.NetworkChecking
import com.renririo.mywren.utils.resources.ResourceProvider
import com.renririo.mywren.utils.resources.ResourceProviding

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class AppModule {
    @Singleton
    @Binds
    abstract fun bindsFilesHandler(bindFilesHandler: FilesHandler): FilesHandling

    @Singleton
    @Binds
    abstract fun bindsNetworkProvider(bindNetworkProvider: NetworkChecker): NetworkChecking

    @Singleton
    @Binds
    abstract fun bindsResourcesProvider(bindResourcesProvider: ResourceProvider): ResourceProviding

    @Singleton
    @Binds
    abstract fun bindsAnalyticsWebHandler(bindAnalyticsWebHandler: AnalyticsWebHandler): WebAnalytics

    /**
     * Exposes AccountAuthenticator as the platform AbstractAccountAuthenticator, so consumers can
     * request the base type.
     */
    @Singleton
    @Binds
    abstract fun bindsAccountAuthenticator(bindAccountAuthenticator: AccountAuthenticator): AbstractAccountAuthenticator
}
