/*
 * Sends a broadcast built from two decoded string arguments, then dismisses the alert dialog and
 * the selection view; it is called on the main thread.
 */
package app.locker.selectapp

import androidx.appcompat.app.AlertDialog
import app.broadcast.BroadcastUtils
import app.util.Intrinsics

class InsertAppsDismissContinuation(private val view: SelectAppDialogView, private val dialog: AlertDialog) {
    suspend fun run() {
        val ctx = view.context
        BroadcastUtils.instance.sendBroadcastWithExtra(ctx, Intrinsics.decodeString(byteArrayOf(), byteArrayOf()), Intrinsics.decodeString(byteArrayOf(), byteArrayOf()))
        dialog.dismiss()
        view.dismiss()
    }
}
