/*
 * Decodes Base64 content into Downloads and converts file URIs to content URIs.
 */
package com.renririo.mywren.utils.files

import android.net.Uri

interface FilesHandling {
    fun decodeFile(filename: String, base64String: String): Uri?
    fun createDownloadedFileUri(uri: Uri, authority: String): Uri
}
