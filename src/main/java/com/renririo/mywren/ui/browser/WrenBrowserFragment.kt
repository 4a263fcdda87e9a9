/*
 * Hosts a WebView that shows the view model's start page, loaded with the view model's headers
 * once headersLiveData emits them. Pages send JSON strings through the JavaScript interface to
 * viewModel.handleAction, and the resulting actions come back on handledAction. From there they go
 * to logout, sharing, logging, or file viewing that waits on storage permission. Link taps are
 * routed by scheme and host, and page file choosers park their callback until storage permission
 * and an image picker resolve it. Permission results pass through EasyPermissions to the granted
 * and denied callbacks, matched by PermissionCode ids.
 */
package com.renririo.mywren.ui.browser

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.app.ShareCompat
import androidx.lifecycle.Observer

import com.renririo.mywren.R
import com.renririo.mywren.data.browser.action.ActionEntity
import com.renririo.mywren.data.browser.action.BrowserAction
import com.renririo.mywren.ui.auth.LoginActivity
import com.renririo.mywren.ui.base.view.OnDialogCloseListener
import com.renririo.mywren.ui.viewer.ViewerActivity
import com.renririo.mywren.utils.PermissionCode
import com.renririo.mywren.utils.RequestCode
import com.renririo.mywren.utils.extensions.isNetworkConnected
import com.renririo.mywren.utils.extensions.makeGone
import com.renririo.mywren.utils.extensions.makeVisible
import com.renririo.mywren.utils.extensions.showToast

import java.io.IOException

import pub.devrel.easypermissions.EasyPermissions

import timber.log.Timber

class WrenBrowserFragment : BaseBrowserFragment(), EasyPermissions.PermissionCallbacks {

    companion object {
        /**
         * Pages reach the postMessage bridge under this name on the window object.
         */
        const val JAVASCRIPT_INTERFACE_NAME = "appInterface"
        const val SCHEME_MAILTO = "mailto"
        const val SCHEME_TEL = "tel"
        const val SHARE_TYPE = "text/plain"
    }

    /**
     * Holds the WebView's file-chooser callback from onShowFileChooser until the picker result or
     * a permission denial answers it. It is set to null after a picked image is delivered.
     */
    private var uploadMessage: ValueCallback<Array<Uri>>? = null
    private var fileToUploadPath: Uri? = null
    /**
     * Keeps the view or download action while storage permission is requested, so
     * onPermissionsGranted can finish it; it is cleared once used.
     */
    private var postponedAction: ActionEntity? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.toolbar.makeGone()
    }

    /**
     * Only the upload code answers the page, passing null to the parked chooser callback so the
     * page's file input gets no file.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        if (requestCode == PermissionCode.CALL_PHONE.id) {
            context?.showToast(R.string.permission_phone_call_failed)
        } else if (requestCode == PermissionCode.STORAGE_FOR_VIEW.id) {
            context?.showToast(R.string.permission_storage_failed)
        } else if (requestCode == PermissionCode.STORAGE_FOR_UPLOAD.id) {
            context?.showToast(R.string.permission_storage_failed)
            uploadMessage?.onReceiveValue(null)
        }

    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        if (requestCode == PermissionCode.CALL_PHONE.id) {
            context?.showToast(R.string.permission_phone_call_success)
        } else if (requestCode == PermissionCode.STORAGE_FOR_VIEW.id) {
            postponedAction?.let { action ->
                val path = if (action.method == BrowserAction.VIEW_FILE.value) {
                    action.data?.data
                } else {
                    action.data?.fileData
                }
                viewModel.handleDownloadFile(action, path)
                postponedAction = null
            }
        } else if (requestCode == PermissionCode.STORAGE_FOR_UPLOAD.id) {
            // For uploads, granting storage goes straight on to the image picker, whose result is
            // handled in onActivityResult.
            pickPicture()
        }
    }

    override fun loadStartPage() {
        // The start page is not loaded here. loadHeaders makes headersLiveData emit, and its
        // observer in listenObservables loads startPageUrl with those headers.
        viewModel.loadHeaders()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding lets EasyPermissions sort the result into onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun listenObservables(browserViewModel: BrowserViewModel) {
        browserViewModel.headersLiveData.observe(this, Observer { headers ->
            if (headers != null) {
                binding.browserWebView.loadUrl(viewModel.startPageUrl, headers)
            }
        })
        browserViewModel.isLogoutSuccess.observe(this, Observer { isSuccess ->
            if (isSuccess == true) {
                // Opens login and finishes the hosting activity, taking the browser off the back
                // stack.
                activity?.run { LoginActivity.openLogin(this, true) }
                activity?.finish()
            }
        })
        browserViewModel.handledAction.observe(this, Observer { action ->
            action?.let {
                // Only these four methods are acted on; any other method value is ignored.
                when {
                    action.method == BrowserAction.LOGOUT.value -> viewModel.logout()
                    action.method == BrowserAction.SHARE.value -> shareAction(action)
                    // Both view and download wait on storage permission. EasyPermissions calls
                    // onPermissionsGranted directly when the permissions are already held, so the
                    // postponed action then runs at once.
                    action.method == BrowserAction.VIEW_FILE.value || action.method == BrowserAction.DOWNLOAD_FILE.value -> {
                        postponedAction = action
                        requestStoragePermission(PermissionCode.STORAGE_FOR_VIEW)
                    }
                    action.method == BrowserAction.LOG_EVENT.value -> viewModel.logEvent(action)
                }
            }
        })
        browserViewModel.viewDownloadedFileAction.observe(this, Observer { info ->
            val uri = info?.second ?: return@Observer
            activity?.let {
                ViewerActivity.openViewer(it, info.first, uri)
            }
        })
    }

    private fun requestStoragePermission(code: PermissionCode) {
        // Write and read storage are requested together under the caller's code, which decides
        // whether the grant leads to a file view or an upload.
        EasyPermissions.requestPermissions(this, getString(R.string.permission_storage),
            code.id,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    private fun checkPermission(vararg permission: String): Boolean {
        // The context check comes first because requireContext throws when the fragment is
        // detached.
        return context != null && EasyPermissions.hasPermissions(requireContext(), *permission)
    }

    private fun shareAction(actionEntity: ActionEntity) {
        // Nothing is shared without data; the data's title becomes the chooser title and its url
        // the shared plain text.
        actionEntity.data?.let { data ->
            ShareCompat.IntentBuilder.from(requireActivity())
                .setType(SHARE_TYPE)
                .setChooserTitle(data.title)
                .setText(data.url)
                .startChooser()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                RequestCode.REQUEST_SELECT_PICTURE.id -> {
                    fileToUploadPath = data!!.data
                    // The picked Uri is wrapped in a one-element array, since the callback takes
                    // an array. Clearing the field means the next chooser sets a new callback.
                    uploadMessage?.onReceiveValue(arrayOf(fileToUploadPath as Uri))
                    uploadMessage = null
                }
                RequestCode.REQUEST_CAMERA_CAPTURE.id -> {

                }
            }
        } else if (resultCode == Activity.RESULT_CANCELED && requestCode == RequestCode.REQUEST_SELECT_PICTURE.id) {
            uploadMessage?.onReceiveValue(null)
        }
    }

    private fun pickPicture() {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.type = "image/*"
        startActivityForResult(i, RequestCode.REQUEST_SELECT_PICTURE.id)
    }

    override fun settingWebView() {
        super.settingWebView()

        binding.browserWebView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // The loading view is shown for each page start and hidden on each page finish.
                binding.loadingView.makeVisible()
            }
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.loadingView.makeGone()
            }
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                Timber.i("Request url: ${request?.url}")
                // mailto and tel are checked before the host test, because such URIs carry no host
                // and isExternalPage would count them as external.
                when {
                    (request?.url?.scheme == SCHEME_MAILTO) -> {
                        startActivity(Intent.createChooser(Intent(Intent.ACTION_SENDTO, request.url),
                            getString(R.string.send_email)))
                    }
                    (request?.url?.scheme == SCHEME_TEL) -> {
                        context?.let {
                            // Without CALL_PHONE only the permission is requested. The granted
                            // branch just shows a toast, so the link has to be tapped again to
                            // place the call.
                            if (checkPermission(Manifest.permission.CALL_PHONE)) {
                                startActivity(Intent(Intent.ACTION_CALL, request.url))
                            } else {
                                EasyPermissions.requestPermissions(this@WrenBrowserFragment,
                                    getString(R.string.permission_phone_call),
                                    PermissionCode.CALL_PHONE.id,
                                    Manifest.permission.CALL_PHONE)
                            }
                        }
                    }
                    isExternalPage(request) -> {
                        activity?.let {
                            // Links off the start page's host open in a new BrowserActivity
                            // instead of this WebView.
                            BrowserActivity.openBrowser(it, request?.url.toString())
                        }
                        return true
                    }
                    else -> {
                        // Same-host links are loaded by hand so the stored headers travel with
                        // each navigation; with no headers yet, a plain load is used.
                        val url = request?.url.toString()
                        viewModel.headersLiveData.value?.let { headers ->
                            view?.loadUrl(url, headers)
                        } ?: view?.loadUrl(url)
                    }
                }
                // Returning true stops the WebView from loading the request itself, since each
                // branch above has already handled it.
                return true
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // The no-internet popup appears only while attached and offline, and closing it
                // reloads the page. Any other error gets the default handling.
                if ((context != null && context?.isNetworkConnected() != true)) {
                    showPopup(getString(R.string.error_no_internet_title),
                        false,
                        getString(R.string.error_no_internet),
                        object : OnDialogCloseListener {
                            override fun onCloseClick() {
                                view?.reload()
                            }
                        },
                        true,
                        binding.popupView)
                } else {
                    super.onReceivedError(view, request, error)
                }
            }
        }

        binding.browserWebView.webChromeClient = object : WebChromeClient() {
                override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams?): Boolean {
                    // Returning true tells the WebView the app owns the callback and will answer
                    // it later, from the permission or picker result.
                    uploadMessage = filePathCallback
                    requestStoragePermission(PermissionCode.STORAGE_FOR_UPLOAD)
                    return true
                }
            }

        binding.browserWebView.addJavascriptInterface(object {
            @JavascriptInterface
            @Throws(IOException::class)
            fun postMessage(jsonObject: String) {
                Timber.i("Message from web: $jsonObject")
                // The raw JSON string goes to the view model unparsed. JavaScript interface
                // methods run on a WebView background thread, not the main thread.
                viewModel.handleAction(jsonObject)
            }
        }, JAVASCRIPT_INTERFACE_NAME)

        // The user agent comes from the view model, so pages see the value it chooses for every
        // request.
        binding.browserWebView.settings.userAgentString = viewModel.getUserAgent()

        binding.browserWebView.setOnKeyListener(View.OnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        // Back steps through WebView history while there is any. Returning false
                        // otherwise lets the key fall through to the activity.
                        if (binding.browserWebView.canGoBack()) {
                            binding.browserWebView.goBack()
                            return@OnKeyListener true
                        }
                    }
                }
            }
            false
        })
    }

    //check if url isn't on the site's own host
    private fun isExternalPage(request: WebResourceRequest?): Boolean {
        // Hosts are compared ignoring case with the start page's host, so a host differing only in
        // letter case is internal. A subdomain or a missing host counts as external.
        var isWrenUrl = false
        request?.url?.host?.let {
            if (it.equals(Uri.parse(viewModel.startPageUrl).host, true)) {
                isWrenUrl = true
            }
        }
        return !isWrenUrl
    }
}
