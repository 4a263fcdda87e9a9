/*
 * Drives the main browser screen under Robolectric through the hooks the platform would use: the
 * WebView's client and chrome client, the script bridge registered as "appInterface", and the
 * fragment's permission callback. Each test starts from openTheMainScreen, which runs
 * storeAccount(), builds BrowserActivity and picks up its WrenBrowserFragment and WebView. Started
 * intents are read from the activity's shadow queue oldest first, so a permission request must be
 * taken off by assertAsked before the intent after it can be read. Analytics calls go to
 * RecordedAnalytics, whose event list is shared by every test in the run.
 */
package com.renririo.mywren

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.google.firebase.analytics.FirebaseAnalytics
import com.renririo.mywren.data.auth.AccountRepository
import com.renririo.mywren.ui.auth.IS_AFTER_LOGOUT
import com.renririo.mywren.ui.auth.LoginActivity
import com.renririo.mywren.ui.browser.BrowserActivity
import com.renririo.mywren.ui.browser.ExternalBrowserFragment
import com.renririo.mywren.ui.browser.WrenBrowserFragment
import com.renririo.mywren.ui.viewer.ViewerActivity
import com.renririo.mywren.utils.PermissionCode
import com.renririo.mywren.utils.analytics.AnalyticsWebHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Records the events that reach Firebase Analytics, which reports to no server here. */
@Implements(FirebaseAnalytics::class)
class RecordedAnalytics {
    @Implementation
    fun logEvent(name: String, parameters: Bundle?) {
        events.add(name to parameters)
    }

    companion object {
        /**
         * Held in the companion, so one list serves all instances and all tests; a test that reads
         * it clears it first, or events from earlier tests would still be in it.
         */
        val events = mutableListOf<Pair<String, Bundle?>>()
    }
}

/** The main screen, links, messages from the page and file upload. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordedAnalytics::class])
class BrowserJobsTest {
    private lateinit var activity: BrowserActivity
    private lateinit var fragment: WrenBrowserFragment
    private lateinit var webView: WebView
    /**
     * A getter, not a stored value: each use asks the shadow for the WebViewClient set on the page
     * at that moment, so the client being driven is always the current one.
     */
    private val client get() = shadowOf(webView).webViewClient
    private val siteUrl = "https://www.projectdev.cabinetco.example/my-account/logged-in/my-kitchens"

    @Before
    fun openTheMainScreen() {
        // Runs before the activity is built, so the first page load already sees what
        // storeAccount() leaves in place; the header check in the first test expects EMAIL and
        // PASSWORD.
        storeAccount()
        // setup() takes the activity through create, start and resume; idling the main looper
        // afterwards runs anything posted while starting before the container is read.
        activity = Robolectric.buildActivity(BrowserActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // The cast throws ClassCastException if the container holds another fragment, so a screen
        // that opened a different page fails here.
        fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as WrenBrowserFragment
        webView = fragment.binding.browserWebView
    }

    /**
     * A stub for the client callbacks: every request is a main-frame GET with a user gesture, no
     * redirect and no headers, so only the URL varies between calls.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    private fun postMessage(json: String) {
        // Calls the bridge as page script would: the object registered under "appInterface" is
        // fetched from the shadow and its postMessage(String) invoked by reflection, since its
        // class is not referenced here.
        val bridge = shadowOf(webView).getJavascriptInterface("appInterface")
        bridge.javaClass.getMethod("postMessage", String::class.java).invoke(bridge, json)
        // Lets any work the message handler posted to the main thread finish before the test
        // checks results.
        ShadowLooper.idleMainLooper()
    }

    /** The system's answer to the permission request that the screen made. */
    private fun answerPermissions(code: PermissionCode, granted: Boolean, vararg permissions: String) {
        // Granting in the shadow application is what makes later permission checks pass; on denial
        // nothing is granted, so a later check still fails.
        if (granted) shadowOf(activity.application).grantPermissions(*permissions)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // Every permission gets the same result, e.g. the two storage permissions denied become an
        // IntArray of two PERMISSION_DENIED; the fragment's callback is called directly with
        // code.id.
        fragment.onRequestPermissionsResult(code.id, arrayOf(*permissions), IntArray(permissions.size) { result })
        ShadowLooper.idleMainLooper()
    }

    /** The permission request that the screen started, for these permissions. */
    private fun assertAsked(vararg permissions: String) {
        // Takes the request off the queue; a request left unread would be returned by the next
        // nextStarted() in place of the intent after it.
        val request = nextStarted()
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.action)
        // The names are compared as ordered lists, so the request must name the permissions in the
        // order given here.
        assertEquals(permissions.toList(), request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!.toList())
    }

    /**
     * Write first, then read: the order assertAsked expects from the storage requests.
     */
    private val storage = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

    /**
     * Removes and returns the oldest intent started from the activity, or null once none is left.
     */
    private fun nextStarted() = shadowOf(activity).nextStartedActivity

    /**
     * The extra headers expected with every load of a page of the site.
     */
    private val headers get() = mapOf("x-user-email" to EMAIL, "x-user-password" to PASSWORD)

    @Test
    fun mainScreen_loadsTheStartPageForTheStoredAccount() {
        assertEquals(siteUrl, shadowOf(webView).lastLoadedUrl)
        assertEquals(headers, shadowOf(webView).lastAdditionalHttpHeaders)
        // A new AccountRepository over the same context must return the UUID the screen put at the
        // end of the user agent.
        assertTrue(webView.settings.userAgentString.endsWith("DeviceId/" + AccountRepository(app).getUUID()))
        assertTrue(webView.settings.javaScriptEnabled)
        assertEquals(View.GONE, fragment.binding.toolbar.toolbar.visibility)
        // The long-click listener returns true, so the long press is consumed.
        assertTrue(shadowOf(webView).onLongClickListener.onLongClick(webView))

        // The calls go straight to the client since no real page loads: page start shows the
        // loading view, page finish hides it.
        client.onPageStarted(webView, siteUrl, null)
        assertEquals(View.VISIBLE, fragment.binding.loadingView.visibility)
        client.onPageFinished(webView, siteUrl)
        assertEquals(View.GONE, fragment.binding.loadingView.visibility)

        // With canGoBack set the back key has a page to return to; the listener must then call
        // goBack once and report the key as handled.
        shadowOf(webView).setCanGoBack(true)
        // The page view's key listener (the WebView under Robolectric dispatches no keys itself).
        val listeners = View::class.java.getDeclaredField("mListenerInfo").apply { isAccessible = true }.get(webView)
        val keys = listeners.javaClass.getDeclaredField("mOnKeyListener").apply { isAccessible = true }.get(listeners) as View.OnKeyListener
        assertTrue(keys.onKey(webView, KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertEquals(1, shadowOf(webView).goBackInvocations)
    }

    @Test
    fun mainScreen_aLoadErrorOfflineShowsNoInternetAndItsCloseReloads() {
        // Offline is set before the error so the no-internet popup is chosen; the error passed is
        // null, so the screen must cope without its details.
        goOffline()
        client.onReceivedError(webView, request(siteUrl), null as WebResourceError?)
        val popup = fragment.binding.popupView
        assertTrue(popup.isShown)
        assertEquals(app.getString(R.string.error_no_internet_title), popup.binding.popupTitle.text.toString())
        // Closing the popup reloads the page once and hides the popup.
        popup.binding.close.performClick()
        assertEquals(1, shadowOf(webView).reloadInvocations)
        assertFalse(popup.isShown)
    }

    @Test
    fun links_mailAndPhone() {
        // A mailto link is not loaded in the page: it goes to a chooser whose wrapped intent is
        // ACTION_SENDTO with the same URI.
        client.shouldOverrideUrlLoading(webView, request("mailto:help@example.com"))
        val chooser = nextStarted()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:help@example.com", mail.dataString)

        // The first tel link only asks for CALL_PHONE; the call itself starts on a second link
        // once the grant is in place.
        client.shouldOverrideUrlLoading(webView, request("tel:+123"))
        assertAsked(Manifest.permission.CALL_PHONE)
        answerPermissions(PermissionCode.CALL_PHONE, true, Manifest.permission.CALL_PHONE)
        // A toast confirms the grant.
        assertEquals(app.getString(R.string.permission_phone_call_success), ShadowToast.getTextOfLatestToast())
        client.shouldOverrideUrlLoading(webView, request("tel:+123"))
        val call = nextStarted()
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:+123", call.dataString)
    }

    @Test
    fun links_siteLinksLoadWithTheHeadersAndOtherHostsOpenTheExternalBrowser() {
        val sitePage = "https://www.projectdev.cabinetco.example/kitchens"
        // A page of the site is loaded in place with the same headers as the start page.
        client.shouldOverrideUrlLoading(webView, request(sitePage))
        assertEquals(sitePage, shadowOf(webView).lastLoadedUrl)
        assertEquals(headers, shadowOf(webView).lastAdditionalHttpHeaders)

        // A host whose name merely contains the company word is another site: no headers, no bridge.
        assertTrue(client.shouldOverrideUrlLoading(webView, request("https://shop.wren.example.org/page")))
        // The link returns true and lastLoadedUrl stays at the site page, so nothing was loaded in
        // this WebView.
        assertEquals(sitePage, shadowOf(webView).lastLoadedUrl)
        val intent = nextStarted()
        // The started intent is fed to a new BrowserActivity, which for it shows
        // ExternalBrowserFragment with a visible toolbar and an up button; navigating up finishes
        // that activity.
        val external = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
        val page = external.supportFragmentManager.findFragmentById(R.id.container) as ExternalBrowserFragment
        assertEquals("https://shop.wren.example.org/page", shadowOf(page.binding.browserWebView).lastLoadedUrl)
        assertTrue(page.binding.toolbar.toolbar.isShown)
        assertTrue(external.supportActionBar!!.displayOptions and androidx.appcompat.app.ActionBar.DISPLAY_HOME_AS_UP != 0)
        external.onSupportNavigateUp()
        assertTrue(external.isFinishing)
    }

    @Test
    fun messages_logoutOpensTheLoginScreenWithoutBiometrics() {
        // The bridge message alone logs out: the repository stops reporting a login, LoginActivity
        // starts with IS_AFTER_LOGOUT set, which the login screen reads to skip the biometric
        // prompt, and this screen finishes.
        postMessage("""{"method":"logout"}""")
        assertFalse(AccountRepository(app).isUserLogged())
        val login = nextStarted()
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertTrue(login.getBooleanExtra(IS_AFTER_LOGOUT, false))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun messages_shareUrlStartsTheShareChooser() {
        // The message's title becomes the chooser title and its url the shared text.
        postMessage("""{"method":"shareUrl","data":{"title":"My kitchen","url":"https://www.wren.example/k/1"}}""")
        val chooser = nextStarted()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("My kitchen", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("https://www.wren.example/k/1", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun messages_downloadFileAndViewFileSaveUnderDownloadsAndOpenTheViewer() {
        // Both messages carry the same Base64 bytes; downloadFile sends them under fileData,
        // viewFile under data.
        val data = Base64.encodeToString("%PDF-1.4 plan".toByteArray(), Base64.NO_WRAP)
        postMessage("""{"method":"downloadFile","data":{"title":"Plan","fileName":"plan.pdf","fileData":"$data"}}""")
        assertAsked(*storage)
        // Only the first message asks: the grant stays in the shadow application, so the viewFile
        // that follows raises no second request, or the viewer reads below would meet it.
        answerPermissions(PermissionCode.STORAGE_FOR_VIEW, true, *storage)
        postMessage("""{"method":"viewFile","data":{"title":"Offer","fileName":"offer.pdf","data":"$data"}}""")

        // Each save is one MediaStore insert; the display names in call order show both files were
        // written, the first under the Download relative path.
        val saved = shadowOf(app.contentResolver).insertStatements.map { it.contentValues }
        assertEquals(listOf("plan.pdf", "offer.pdf"), saved.map { it.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) })
        assertEquals("Download", saved[0].getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        // The viewer starts are compared as a set of titles, so their order is left open.
        val viewers = listOf(nextStarted(), nextStarted())
        assertEquals(setOf("Plan", "Offer"), viewers.map { it.getStringExtra(ViewerActivity.PDF_FILE_TITLE) }.toSet())
        for (viewer in viewers) {
            assertEquals(ViewerActivity::class.java.name, viewer.component!!.className)
            val file = Uri.parse(viewer.getStringExtra(ViewerActivity.PDF_URI))
            // Reading each viewer's URI back through the content resolver must give the bytes
            // decoded from Base64.
            assertEquals("%PDF-1.4 plan", app.contentResolver.openInputStream(file)!!.use { String(it.readBytes()) })
        }
    }

    @Test
    fun messages_aFileAlreadyInDownloadsOpensWithoutBeingSavedAgain() {
        // What the first download of plan.pdf left in the device's Downloads folder, which lies in
        // the external storage there (FileProvider's external-path).
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).apply { mkdirs() }
        // A file already under the target name, which the screen is expected to reuse.
        File(downloads, "plan.pdf").writeText("%PDF-1.4 plan")
        val data = Base64.encodeToString("%PDF-1.4 plan".toByteArray(), Base64.NO_WRAP)
        postMessage("""{"method":"viewFile","data":{"title":"Plan","fileName":"plan.pdf","data":"$data"}}""")
        answerPermissions(PermissionCode.STORAGE_FOR_VIEW, true, *storage)
        // No insert shows the file was not written again; the viewer gets a FileProvider URI under
        // its downloads path, not a MediaStore one.
        assertTrue(shadowOf(app.contentResolver).insertStatements.isEmpty())
        val viewer = nextStarted()
        assertEquals("content://com.renririo.mywren.fileprovider/downloads/plan.pdf", viewer.getStringExtra(ViewerActivity.PDF_URI))
    }

    @Test
    fun messages_aFileNameWithAPathSavesNothing() {
        val data = Base64.encodeToString("x".toByteArray(), Base64.NO_WRAP)
        // Each name holds a parent reference or a separator, and none may reach storage.
        for (name in listOf("../plan.pdf", "docs/plan.pdf", "..")) {
            postMessage("""{"method":"viewFile","data":{"title":"Plan","fileName":"$name","data":"$data"}}""")
            // The grant is answered for every name, so a missing save cannot come from a missing
            // permission.
            answerPermissions(PermissionCode.STORAGE_FOR_VIEW, true, *storage)
        }
        assertTrue(shadowOf(app.contentResolver).insertStatements.isEmpty())
        // generateSequence stops at the first null, so this drains every started intent,
        // permission requests included, and none may be the viewer.
        assertTrue(generateSequence { nextStarted() }.none { it.component?.className == ViewerActivity::class.java.name })
    }

    @Test
    fun messages_logEventReachesAnalytics() {
        // Cleared first because RecordedAnalytics.events is shared across tests.
        RecordedAnalytics.events.clear()
        // The parameters come as a JSON object; each string and number arrives in the Bundle under
        // its own key, with 0.5 read back as a double.
        postMessage("""{"method":"logEvent","name":"kitchen_opened","parameters":{"room":"hall","ratio":0.5}}""")
        // single() also fails if the message logged more or fewer than one event.
        val (name, parameters) = RecordedAnalytics.events.single()
        assertEquals("kitchen_opened", name)
        assertEquals("hall", parameters!!.getString("room"))
        assertEquals(0.5, parameters.getDouble("ratio"), 0.0)
    }

    @Test
    fun analytics_keepsOnlyStringIntAndDoubleParameters() {
        RecordedAnalytics.events.clear()
        // Of five values only the String, Int and Double survive; true and 4L are dropped, the
        // Long even though it is a whole number.
        AnalyticsWebHandler(app).logEvent("e", mapOf("s" to "x", "i" to 3, "d" to 0.5, "b" to true, "l" to 4L))
        val parameters = RecordedAnalytics.events.single().second!!
        assertEquals(setOf("s", "i", "d"), parameters.keySet())
        // 3 stays an Int rather than being widened.
        assertEquals(3, parameters.getInt("i"))
    }

    @Test
    fun upload_thePickedFileGoesBackToThePage() {
        val picked = mutableListOf<Array<Uri>?>()
        // Records every value it receives, null included; the nullable type lets a cancelled or
        // refused pick be stored, and it is cast to the type onShowFileChooser declares.
        val callback = ValueCallback<Array<Uri>?> { picked.add(it) }
        val chrome = shadowOf(webView).webChromeClient
        chrome.onShowFileChooser(webView, callback as ValueCallback<Array<Uri>>, null)
        assertAsked(*storage)
        answerPermissions(PermissionCode.STORAGE_FOR_UPLOAD, true, *storage)
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        assertEquals("image/*", pick.intent.type)
        val image = Uri.parse("content://media/external/images/5")
        // An OK result with the image URI as its data reaches the page as a one-element array.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(image))
        assertEquals(listOf(image), picked.single()!!.toList())

        // A second chooser, cancelled: the callback gets null.
        chrome.onShowFileChooser(webView, callback as ValueCallback<Array<Uri>>, null)
        answerPermissions(PermissionCode.STORAGE_FOR_UPLOAD, true, *storage)
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertNull(picked.last())

        chrome.onShowFileChooser(webView, callback as ValueCallback<Array<Uri>>, null)
        // A third, with storage refused: the callback gets null and a toast reports the refusal.
        answerPermissions(PermissionCode.STORAGE_FOR_UPLOAD, false, *storage)
        assertNull(picked.last())
        assertEquals(app.getString(R.string.permission_storage_failed), ShadowToast.getTextOfLatestToast())
    }
}
