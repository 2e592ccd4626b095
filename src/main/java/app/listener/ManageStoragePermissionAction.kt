// Opens the system page where the user lets the app manage all files (API 30+), which cloud sync needs.
package app.listener

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

class ManageStoragePermissionAction(private val activity: Activity) : Function0<Unit> {
    override fun invoke() {
        val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
        intent.data = Uri.fromParts("package", activity.packageName, null)
        activity.startActivity(intent)
    }
}
