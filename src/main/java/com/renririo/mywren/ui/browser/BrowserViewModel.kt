/*
 * Holds browser state for the browser fragments as LiveData: auth headers, logout result, parsed
 * web actions and downloaded-file results. The fragment must inject the view model before use,
 * because the lazy start URL, the user agent and every handler read @Inject fields. Web actions
 * arrive as JSON strings and are parsed into ActionEntity. Downloads are decoded by FilesHandler
 * into a file, turned into a content Uri and posted together with the action's title.
 */
package com.renririo.mywren.ui.browser

import android.net.Uri
import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.Moshi
import com.renririo.mywren.data.auth.AccountRepository
import com.renririo.mywren.data.browser.action.ActionEntity
import com.renririo.mywren.ui.base.BaseViewModel
import com.renririo.mywren.utils.analytics.AnalyticsWebHandler
import com.renririo.mywren.utils.files.FilesHandler
import com.renririo.mywren.utils.network.NetworkChecker
import timber.log.Timber
import java.io.File
import java.io.IOException
import javax.inject.Inject

const val HEADER_EMAIL = "x-user-email"
const val HEADER_PASSWORD = "x-user-password"

class BrowserViewModel : BaseViewModel() {
    /**
     * Lazy, because networkChecker is injected after construction, and the URL is built on first
     * read and then kept.
     */
    val startPageUrl by lazy { "${networkChecker.provideBaseUrl()}/my-account/logged-in/my-kitchens" }

    /**
     * Set to null on logout and left unchanged when stored credentials are blank.
     */
    val headersLiveData: MutableLiveData<Map<String, String>?> = MutableLiveData()
    val isLogoutSuccess: MutableLiveData<Boolean?> = MutableLiveData(false)
    val handledAction: MutableLiveData<ActionEntity?> = MutableLiveData()
    val viewDownloadedFileAction: MutableLiveData<Pair<String, Uri?>?> = MutableLiveData()

    @Inject
    protected lateinit var accountRepository: AccountRepository

    @Inject
    protected lateinit var analyticsHandler: AnalyticsWebHandler

    @Inject
    protected lateinit var filesHandler: FilesHandler

    @Inject
    protected lateinit var networkChecker: NetworkChecker

    internal fun getUserAgent() = "Android/${Build.VERSION.RELEASE} MyWrenApp/1.1.12 DeviceId/${accountRepository.getUUID()}"

    fun loadHeaders() {
        val email = accountRepository.getEmail()
        val password = accountRepository.getPassword()
        // Headers are published only when both the email and the password are non-blank. Otherwise
        // the previous value stays.
        if (email.isNotBlank() && password.isNotBlank()) {
            headersLiveData.value = hashMapOf(
                HEADER_EMAIL to email,
                HEADER_PASSWORD to password
            )
        }
    }

    @Throws(IOException::class)
    fun handleAction(jsonObject: String) {
        // Uses postValue, so it can run off the main thread. A JSON literal null posts null.
        handledAction.postValue(Moshi.Builder().build().adapter(ActionEntity::class.java).fromJson(jsonObject))
    }

    internal fun logEvent(actionEntity: ActionEntity) {
        actionEntity.run {
            // The event is logged only when both name and parameters are non-null. Otherwise
            // nothing is logged.
            name?.let { name ->
                parameters?.let { parameters ->
                    analyticsHandler.logEvent(name, parameters)
                }
            }
        }
    }

    internal fun handleDownloadFile(
        action: ActionEntity,
        fileData: String?
    ) {
        with(action) {
            // Each step can yield null and stop the chain: the file is not decoded, no Uri is
            // created, or the action has no title. In each of those cases nothing is posted.
            downloadFile(this.data?.fileName, fileData)?.run {
                    filesHandler.createDownloadedFileUri(
                        this,
                        FilesHandler.FILE_PROVIDER_AUTHORITY
                    )
                }?.run {
                    // Here data is still the action's data, because Uri has no such member, and
                    // this is the content Uri.
                    data?.title?.let { title ->
                        viewDownloadedFileAction.postValue(Pair(title, this))
                    }

                }
        }
    }

    internal fun logout() {
        accountRepository.logoutAccount()
        // setValue needs the main thread, while isLogoutSuccess is posted and may arrive after the
        // headers are cleared.
        headersLiveData.value = null
        isLogoutSuccess.postValue(true)
    }

    private fun downloadFile(fileName: String?, fileData: String?): Uri? {
        Timber.i("downloadFile fileName: $fileName, fileData: $fileData")
        // Decodes only when the name and data are non-empty and the name is a bare file name. An
        // IOException from decoding is logged and yields null.
        return if (!fileName.isNullOrEmpty() && !fileData.isNullOrEmpty() && isPlainFileName(fileName)) {
            try {
                filesHandler.decodeFile(fileName, fileData)
            } catch (e: IOException) {
                Timber.e(e)
                null
            }
        } else null

    }

    /**
     * A name must equal its own last path segment. So "report.pdf" passes, "../x.pdf" fails
     * because its name is "x.pdf", and "." and ".." are rejected explicitly.
     */
    private fun isPlainFileName(fileName: String): Boolean =
        fileName == File(fileName).name && fileName != "." && fileName != ".."
}
