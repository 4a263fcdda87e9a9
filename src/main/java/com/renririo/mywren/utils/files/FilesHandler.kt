/*
 * Writes Base64-decoded bytes to a named file in the shared Downloads folder and returns a URI for
 * it. It also turns file URIs into content URIs through FileProvider. decodeFile first checks the
 * public Downloads path. If no file of that name exists, it asks createFile for a target URI and
 * streams the bytes into it through the content resolver. That target is a MediaStore insert on
 * Android Q and later, or a plain file URI on older versions.
 */
package com.renririo.mywren.utils.files

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import androidx.core.content.FileProvider
import androidx.core.net.toFile
import java.io.BufferedOutputStream
import java.io.File
import java.io.IOException
import java.io.OutputStream
import javax.inject.Inject
import timber.log.Timber

class FilesHandler @Inject constructor(private val context: Context) : FilesHandling {

    companion object {
        const val FILE_PROVIDER_AUTHORITY = "com.renririo.mywren.fileprovider"
    }

    /**
     * A file that already exists under this name is reused unchanged, and its FileProvider content
     * URI is returned. A new file returns whatever URI createFile produced. Invalid Base64 makes
     * decode throw before any file is touched.
     */
    override fun decodeFile(filename: String, base64String: String): Uri? {
        val decodedBytes: ByteArray = Base64.decode(base64String, Base64.DEFAULT)
        var targetFileUri: Uri? = null

        // Where createFile saves it, on Q and later through MediaStore's Downloads entry.
        val destinationFile = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), filename)
        if (destinationFile.exists()) {
            targetFileUri = FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, destinationFile)
        } else {
            targetFileUri = createFile(filename)
            targetFileUri?.let { uri: Uri ->
                context.contentResolver.openOutputStream(uri)!!.let { outputStream: OutputStream ->
                    BufferedOutputStream(outputStream).apply {
                        try {
                            write(decodedBytes)
                        } catch (e: IOException) {
                            Timber.e(e)
                            // Because let and apply are inline, this return exits decodeFile
                            // itself. The finally block still closes the stream before that
                            // happens.
                            return null
                        } finally {
                            try {
                                close()
                            } catch (e: IOException) {
                                Timber.e(e)
                            }
                        }
                    }
                }
            }
        }

        return targetFileUri
    }

    override fun createDownloadedFileUri(uri: Uri, authority: String): Uri {
        var downloadedFileUri = uri
        if (!uri.scheme.toString().contains("content"))
            downloadedFileUri = FileProvider.getUriForFile(context, authority, uri.toFile())
        return downloadedFileUri
    }

    private fun createFile(filename: String): Uri? {
        var uri: Uri? = null
        context.contentResolver.also { resolver ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                }
                uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
            } else {
                uri = Uri.parse("file://${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)}/$filename")
            }
        }
        return uri
    }
}
