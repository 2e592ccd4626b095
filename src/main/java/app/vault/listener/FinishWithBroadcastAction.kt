/*
 * Builds a callback for LocalFileActivity that sends a decoded action as a broadcast to this app's
 * own package. It then shows the background-move message and finishes the activity.
 */
package app.vault.listener

import android.content.Context
import android.content.Intent
import app.locker.vault.R
import app.locker.vault.ui.LocalFileActivity
import util.StringDecoder

fun LocalFileActivity.finishWithBroadcastAction(): () -> Unit = {
    val context: Context? = this
    val action = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    StringDecoder.decode(byteArrayOf(), byteArrayOf())
    // Broadcast limited to this app's own receivers
    if (context != null) {
        val intent = Intent(action)
        // This flag lets receivers in this app get the intent even while the package is in the
        // stopped state.
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
        intent.setPackage(context.packageName)
        context.sendBroadcast(intent)
    }
    showMessage(R.string.moving_background_run)
    finish()
}
