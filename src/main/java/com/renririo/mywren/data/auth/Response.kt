/*
 * Server reply to login and reset, read from the success and message JSON fields.
 */
package com.renririo.mywren.data.auth

import com.squareup.moshi.Json

data class Response(
    @field:Json(name = "success") val isSuccess: Boolean,
    @field:Json(name = "message") val message: String?
)
