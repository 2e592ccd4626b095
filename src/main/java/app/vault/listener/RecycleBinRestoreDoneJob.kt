/*
 * Completes a recycle-bin restore: broadcasts the decoded action to this app's own package,
 * dismisses the dialog and re-attaches the activity's recycle-bin observer.
 */
package app.vault.listener

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.case__2
import app.locker.vault.ui.RecycleBinActivity
import app.util.RuntimeUtils

suspend fun RecycleBinRestoreDoneJob(activity: RecycleBinActivity, dialog: case__2) {
    val intentAction = RuntimeUtils.decodeString(byteArrayOf(), byteArrayOf())
    RuntimeUtils.decodeString(byteArrayOf(), byteArrayOf())
    val context: Context? = activity

    if (context != null) {
        val intent = Intent(intentAction)
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
        intent.setPackage(context.packageName)
        // FLAG_INCLUDE_STOPPED_PACKAGES lets the broadcast reach this package even while it is in
        // the stopped state.
        context.sendBroadcast(intent)
    }

    dialog.dismiss()
    RecycleBinActivity.observeRecycleBin(activity)
}
