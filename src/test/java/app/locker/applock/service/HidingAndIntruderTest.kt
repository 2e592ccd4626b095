package app.locker.applock.service

import app.locker.android.app.AppStart
import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.hardware.Camera
import android.os.Looper
import android.provider.Settings
import android.widget.Switch
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.camera.CameraCapture
import app.lock.storage.LockedApp
import app.locker.applock.R
import app.locker.applock.notification.NotificationBaseKit
import app.locker.applock.ui.InvaderActivity
import app.locker.applock.work.MyWork
import app.storage2.StoreHolder
import app.ui.rating.MessageDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import java.io.File
import java.time.Duration
import java.util.UUID
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class HidingAndIntruderTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun captureTakesAPhotoWithTheFrontCameraAndSavesItAsAFile() {
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT })
        CameraCapture(app, "com.locked.app").apply {
            setupCamera()
            openCamera()
        }
        val dir = File(app.filesDir, "invader")
        AppStart.waitFor { !dir.listFiles().isNullOrEmpty() }
        assertTrue(dir.listFiles()!!.single().name.startsWith("com.locked.app-"))
        assertEquals(0, ShadowCamera.getLastOpenedCameraId())
    }

    @Test
    fun intruderSwitchAsksForTheCameraFirstThenTurnsCaptureOnAndOff() {
        val activity = Robolectric.buildActivity(InvaderActivity::class.java).setup().get()
        val toggle = activity.findViewById<Switch>(R.id.invader_switch)!!
        toggle.isChecked = true
        idle()
        // without the camera permission the switch stays off and the dialog asking for it opens
        assertFalse(toggle.isChecked)
        assertTrue(activity.supportFragmentManager.fragments.last() is MessageDialog)

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        toggle.isChecked = true
        assertTrue(StoreHolder.instance.readOption(app))
        toggle.isChecked = false
        assertFalse(StoreHolder.instance.readOption(app))
    }

    @Test
    fun aLockedAppsNotificationLeavesTheShadeAndAnotherAppsStays() {
        StoreHolder.instance.writeSetting(app, true)
        val service = Robolectric.setupService(NotificationService::class.java)
        service.blockedApps.add(LockedApp("com.locked.app", 1))
        val shadow = shadowOf(service)
        val locked = Notification.Builder(app, "c").setContentTitle("hi").build()
        shadow.addActiveNotification("com.locked.app", 7, locked)
        val otherKey = shadow.addActiveNotification("com.other.app", 8, Notification.Builder(app, "c").build())
        service.activeNotifications.forEach { service.onNotificationPosted(it) }

        assertEquals(listOf(otherKey), service.activeNotifications.map { it.key })
        assertTrue(NotificationService.postedNotifications.contains(locked))
    }

    @Test
    fun reminderWorkerPostsTheAccessReminderWithoutListenerAccess() {
        // the app's start has scheduled the reminder
        assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork("notification_access_reminder").get().isNotEmpty())
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", "")
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 1,
            executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> SettableFuture.create() }, ForegroundUpdater { _, _, _ -> SettableFuture.create() })
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // with the app's notifications off nothing is posted, whatever other access it has
        shadowOf(manager).setNotificationsEnabled(false)
        MyWork(app, params).doWork()
        assertNull(shadowOf(manager).getNotification(NotificationBaseKit.TYPE.OPEN_NOTIFICATION_PROTECTED.notifyId))
        shadowOf(manager).setNotificationsEnabled(true)
        shadowOf(app.packageManager).setCanRequestPackageInstalls(false)
        MyWork(app, params).doWork()
        assertNotNull(shadowOf(manager).getNotification(NotificationBaseKit.TYPE.OPEN_NOTIFICATION_PROTECTED.notifyId))
    }
}
