/*
 * Exercises four parts outside the browser under Robolectric: the PDF viewer, the push-message
 * service, the account authenticator service and the error dialog. Each test builds its component
 * directly or from an intent another screen started, and for the two services it also checks that
 * the package declares them for the platform's action.
 */
package com.renririo.mywren

import android.accounts.AccountManager
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.renririo.mywren.account.AccountAuthenticatorService
import com.renririo.mywren.data.auth.ACCOUNT_TYPE
import com.renririo.mywren.notifications.MessagingService
import com.renririo.mywren.ui.auth.LoginActivity
import com.renririo.mywren.ui.base.view.ERROR_ID_MESSAGE
import com.renririo.mywren.ui.base.view.ErrorDialog
import com.renririo.mywren.ui.viewer.ViewerActivity
import com.renririo.mywren.ui.viewer.ViewerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import timber.log.Timber
import java.io.File

/** PDF viewer, push notifications, account authenticator, error dialog. */
@RunWith(RobolectricTestRunner::class)
class OtherJobsTest {

    @Test
    fun viewer_showsTheTitleAndLoadsTheFileLoggingTheRenderersError() {
        val errors = mutableListOf<Throwable?>()
        // Collects the throwable of every log call; access is synchronized because the viewer logs
        // from a worker thread while the test polls the list.
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                synchronized(errors) { errors.add(t) }
            }
        }
        // Planted before the viewer starts so its first log is caught, and uprooted in finally so
        // the tree stops collecting for later tests.
        Timber.plant(tree)
        try {
            val file = File(app.cacheDir, "plan.pdf").apply { writeText("%PDF-1.4") }
            val host = launchLogin()
            // openViewer starts ViewerActivity from the login screen; the intent it started is
            // taken from that host's queue and used to build the viewer.
            ViewerActivity.openViewer(host, "Plan", Uri.fromFile(file))
            val viewer = Robolectric.buildActivity(ViewerActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
            val fragment = viewer.supportFragmentManager.findFragmentById(R.id.container) as ViewerFragment
            assertEquals("Plan", fragment.binding.toolbar.toolbarTitle.text.toString())
            // The PDF view reads the file on a worker; its native renderer can't load on the JVM.
            waitUntil { synchronized(errors) { errors.isNotEmpty() } }
            // is Throwable fails for a null entry, so the first log must have carried an
            // exception.
            assertTrue(errors.first() is Throwable)
        } finally {
            Timber.uproot(tree)
        }
    }

    @Test
    fun notifications_aMessageWithANotificationPartIsShown() {
        val service = Robolectric.buildService(MessagingService::class.java).create().get()
        // Asks the package manager which service in this package handles the messaging action;
        // exactly one, MessagingService, must be declared.
        val declared = app.packageManager.queryIntentServices(
            Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
        assertEquals(MessagingService::class.java.name, declared.single().serviceInfo.name)
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))

        // A data-only message posts no notification.
        service.onMessageReceived(RemoteMessage.Builder("wren@fcm").addData("kind", "update").build())
        assertNull(manager.getNotification(MessagingService.FIREBASE_NOTIFICATION_ID))

        // The gcm.n. keys are the ones RemoteMessage reads its notification part from; with them
        // the service posts under FIREBASE_NOTIFICATION_ID on the TOPIC_WREN_UPDATES channel, with
        // the launcher icon and the message's title and body.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "New kitchen")
            putString("gcm.n.body", "Your plan is ready")
        }))
        val notification = manager.getNotification(MessagingService.FIREBASE_NOTIFICATION_ID)!!
        assertEquals(MessagingService.TOPIC_WREN_UPDATES, notification.channelId)
        assertEquals(R.mipmap.ic_launcher, notification.smallIcon.resId)
        assertEquals("New kitchen", notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Your plan is ready", notification.extras.getString(NotificationCompat.EXTRA_TEXT))
    }

    @Test
    fun authenticator_bindsForTheAccountManagerAndAddsAccountsThroughTheLoginScreen() {
        val intent = Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT)
        // The copy given setPackage limits the query to this app and leaves the original intent
        // unchanged for binding.
        val declared = app.packageManager.queryIntentServices(Intent(intent).setPackage(app.packageName), 0)
        assertEquals(AccountAuthenticatorService::class.java.name, declared.single().serviceInfo.name)
        val service = Robolectric.buildService(AccountAuthenticatorService::class.java, intent).create().get()
        // onBind answers only the authenticator action; any other action gets null.
        assertNotNull(service.onBind(intent))
        assertNull(service.onBind(Intent("other")))

        // Called with null for every argument but the account type, addAccount still answers with
        // a bundle whose KEY_INTENT opens LoginActivity.
        val answer = service.authenticator.addAccount(null, ACCOUNT_TYPE, null, null, null)
        val login = answer.getParcelable(AccountManager.KEY_INTENT, Intent::class.java)!!
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
    }

    @Test
    fun errorDialog_showsTheMessageAndOkClosesIt() {
        val activity = launchLogin()
        // The message is passed as a resource id under ERROR_ID_MESSAGE; idling the looper lets
        // the fragment manager show the dialog before it is fetched.
        ErrorDialog().apply { arguments = Bundle().apply { putInt(ERROR_ID_MESSAGE, R.string.error_no_internet) } }
            .show(activity.supportFragmentManager, ErrorDialog.TAG)
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.error_no_internet), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(dialog.isShowing)
    }
}
