/*
 * Password-reset request body; Moshi writes the email under the key "email".
 */
package com.renririo.mywren.data.auth

import com.squareup.moshi.Json

data class ResetPasswordRequest(@field:Json(name="email") val email: String?)
