/*
 * Moshi model of an action's payload (title, url, text data, file content and file name), all
 * nullable, so absent keys become null.
 */
package com.renririo.mywren.data.browser.action

import com.squareup.moshi.Json

data class Data(
    @Json(name = "title") val title: String?,
    @Json(name = "url") val url: String?,
    @Json(name = "data") val data: String?,
    @Json(name = "fileData") val fileData: String?,
    @Json(name = "fileName") val fileName: String?
)
