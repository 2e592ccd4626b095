// Asks for the storage read and write permissions (below API 30), which cloud sync needs.
package app.listener

import android.Manifest
import android.app.Activity
import androidx.core.app.ActivityCompat

class ReadWritePermissionAction(private val activity: Activity) : Function0<Unit> {
    override fun invoke() {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
            REQUEST_CODE
        )
    }

    companion object {
        const val REQUEST_CODE = 903
    }
}
