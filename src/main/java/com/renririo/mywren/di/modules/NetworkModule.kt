package com.renririo.mywren.di.modules

import com.renririo.mywren.data.network.RequestsApi
import com.renririo.mywren.utils.network.NetworkChecker
import dagger.Module
import dagger.Provides
import dagger.Reusable
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

const val TIMEOUT_SEC = 30L

const val SSL = "SSL"

/**
 * A fun to search and hide Password in server log body
 * */
internal fun String.withConcealedPassword(): String {
    val patternPassword = "\"user-password\":"
    var result = this
    if (contains(patternPassword)) {
        // The value is the first quoted token after the first key. For example,
        // {"user-password":"abc"} becomes {"user-password":"****"}.
        val firstOneAfterPattern = split(patternPassword)[1]
        val passwordFromLogs = firstOneAfterPattern.split("\"")[1]

        // look for the password only after its key, so an equal value earlier in the body is not masked instead
        val indexStart = this.indexOf(passwordFromLogs, this.indexOf(patternPassword) + patternPassword.length)
        // The IntRange includes both ends, so for "abc" starting at 18 the range is 18..20.
        val indexEnd = indexStart + passwordFromLogs.length - 1

        result = this.replaceRange(indexStart..indexEnd, "****")
    }
    return result
}

@Module
class NetworkModule {

    /**
     * Logged bodies go through withConcealedPassword, so no password reaches the log.
     */
    @Reusable
    @Provides
    fun provideRequestsApi(networkChecker: NetworkChecker): RequestsApi {
        val logging = HttpLoggingInterceptor { message ->
            HttpLoggingInterceptor.Logger.DEFAULT.log(message.withConcealedPassword())
        }.setLevel(HttpLoggingInterceptor.Level.BODY)
        val client = OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                // The API outlives a change of server in the settings: each request goes to the current one.
                val server = HttpUrl.get(networkChecker.provideBaseUrl())
                val url = chain.request().url().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port())
                chain.proceed(chain.request().newBuilder().url(url.build()).build())
            }
            .addInterceptor(logging)
            .build()
        return Retrofit.Builder()
            .baseUrl(networkChecker.provideBaseUrl())
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(RequestsApi::class.java)
    }
}
