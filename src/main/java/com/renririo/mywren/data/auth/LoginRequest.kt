/*
 * Login request body; Moshi writes its three nullable fields under hyphenated JSON names.
 */
package com.renririo.mywren.data.auth

import com.squareup.moshi.Json

data class LoginRequest(
    @field:Json(name="user-email") val email: String?,
    @field:Json(name="user-password") val password: String?,
    @field:Json(name="firebase-device-token") val firebaseToken: String?
)
