/*
 * Moshi model of one browser action message; every field is nullable, so absent JSON keys become
 * null.
 */
package com.renririo.mywren.data.browser.action

import com.squareup.moshi.Json

data class ActionEntity(
    @Json(name = "method") val method: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "data") val data: Data?,
    @Json(name = "parameters") val parameters: Map<String, Any>?
)
