/*
 * Retrofit interface for the two auth calls; each posts its request as the JSON body and emits the
 * parsed Response through an RxJava Observable.
 */
package com.renririo.mywren.data.network

import com.renririo.mywren.data.auth.LoginRequest
import com.renririo.mywren.data.auth.ResetPasswordRequest
import com.renririo.mywren.data.auth.Response

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface RequestsApi {
    /**
     * A relative path, resolved against the Retrofit base URL.
     */
    @POST("login-check")
    fun login(@Body request: LoginRequest): Observable<Response>

    @POST("reset-password")
    fun resetPassword(@Body request: ResetPasswordRequest): Observable<Response>
}
