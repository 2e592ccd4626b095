// The foreground service that takes an intruder photo after repeated wrong unlocks on the lock window.
package app.locker.applock.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.camera.CameraCapture
import app.locker.applock.notification.CameraNotification
import app.locker.applock.notification.NotificationBaseKit
import app.locker.util.package__2
import lockservice.tasks.ForegroundServiceStopper

class CreamService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForeground(NotificationBaseKit.TYPE.CAMERA.notifyId, CameraNotification.show(this))
        val capture = CameraCapture(this, intent?.getStringExtra(package__2.extends__3(byteArrayOf(), byteArrayOf())) ?: packageName)
        capture.photoCallback = ForegroundServiceStopper(this)
        capture.setupCamera()
        capture.openCamera()
        return START_NOT_STICKY
    }
}
