/*
 * Finishes a recycle bin action on the main thread. It broadcasts an intent limited to this app's
 * package, closes the dialog, then reloads the bin's data.
 */
package app.listener

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import app.locker.vault.ui.RecycleBinActivity
import app.util.decode

internal fun recycleBinDismissCoroutine(
    activity: RecycleBinActivity,
    alertDialog: AlertDialog
) {
    Intent(decode(byteArrayOf(), byteArrayOf())).apply {
        // FLAG_INCLUDE_STOPPED_PACKAGES lets the broadcast also reach receivers in a stopped
        // package.
        addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
        setPackage(activity.packageName)
        activity.sendBroadcast(this)
    }
    alertDialog.dismiss()
    RecycleBinActivity.loadData(activity)
}
