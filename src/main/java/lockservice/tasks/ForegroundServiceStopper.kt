/*
 * Photo callback that takes the owning service out of the foreground once a capture either saves
 * or fails, so both outcomes end the same way.
 */
package lockservice.tasks

import android.os.Build

import app.locker.applock.service.CreamService

import app.camera.CameraCapture

class ForegroundServiceStopper(private val service: CreamService) : CameraCapture.PhotoCallback {

    override fun onSaved() = stopService()

    override fun onFailed() {
        stopService()
    }

    private fun stopService() {
        // From Android 12 (S) on nothing happens here; below it, stopForeground(true) also removes
        // the notification.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            service.stopForeground(true)
        }
    }
}
