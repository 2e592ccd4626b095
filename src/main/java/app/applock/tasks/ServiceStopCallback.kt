/*
 * Stops the given service and removes its foreground notification once a photo capture ends,
 * whether it succeeded or failed.
 */
package app.applock.tasks

import app.locker.applock.service.CreamService
import app.camera.CameraCapture

class ServiceStopCallback(val service: CreamService) : CameraCapture.CaptureListener {
    override fun onPhotoTaken() {
        with(service) {
            stopForeground(true)
            stopSelf()
        }
    }

    override fun onPhotoFailed() {
        with(service) {
            stopForeground(true)
            stopSelf()
        }
    }
}
