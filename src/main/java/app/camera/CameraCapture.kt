// Takes an intruder photo with the front camera after repeated wrong unlocks and records it in the intruder database.
package app.camera

import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.Camera
import app.locker.data.DatabaseProvider
import app.locker.data.InvaderEntry
import java.io.File

class CameraCapture(private val context: Context, private val packageName: String) {

    interface PhotoCallback {
        fun onSaved()
        fun onFailed()
    }

    var photoCallback: PhotoCallback? = null
    private var cameraId = -1
    private var camera: Camera? = null

    /** Picks the front camera, or the first one when there is none. */
    fun setupCamera() {
        val info = Camera.CameraInfo()
        for (id in 0 until Camera.getNumberOfCameras()) {
            Camera.getCameraInfo(id, info)
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                cameraId = id
                return
            }
        }
        if (Camera.getNumberOfCameras() > 0) cameraId = 0
    }

    /** Opens the camera without a visible preview and takes one picture. */
    fun openCamera() {
        if (cameraId < 0) {
            failed()
            return
        }
        try {
            val cam = Camera.open(cameraId)
            camera = cam
            cam.setPreviewTexture(SurfaceTexture(0))
            cam.startPreview()
            cam.takePicture(null, null) { data, _ ->
                release()
                Thread { save(data) }.start()
            }
        } catch (e: Throwable) {
            release()
            failed()
        }
    }

    private fun save(data: ByteArray?) {
        try {
            if (data == null) throw IllegalStateException()
            val time = System.currentTimeMillis()
            val dir = File(context.filesDir, "invader").apply { mkdirs() }
            val file = File(dir, "$packageName-$time.jpg")
            file.writeBytes(data)
            DatabaseProvider.builder.getDao(context)
                .insert(InvaderEntry(0L, file.absolutePath, file.absolutePath, time, false, false))
            photoCallback?.onSaved()
        } catch (e: Throwable) {
            failed()
        }
    }

    private fun failed() {
        photoCallback?.onFailed()
    }

    private fun release() {
        try {
            camera?.stopPreview()
            camera?.release()
        } catch (e: Throwable) {
        }
        camera = null
    }
}
