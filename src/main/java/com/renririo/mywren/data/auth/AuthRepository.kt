/*
 * Turns login and password-reset calls into request bodies for the API. The resulting observables
 * subscribe on the IO scheduler, so the network work runs off the caller's thread, and callers
 * pick the observing thread themselves.
 */
package com.renririo.mywren.data.auth

import com.renririo.mywren.data.network.RequestsApi
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AuthRepository @Inject constructor(private val apiRequestsApi: RequestsApi) {

    fun login(email: String?, password: String?, firebaseToken: String?): Observable<Response> =
        apiRequestsApi.login(LoginRequest(email, password, firebaseToken)).subscribeOn(Schedulers.io())

    fun resetPassword(email: String?): Observable<Response> = apiRequestsApi.resetPassword(ResetPasswordRequest(email))
        .subscribeOn(Schedulers.io())
}
