/*
 * When invoked, sends a broadcast restricted to this app's own package, then shows a
 * moving-in-background toast and closes the activity.
 */
package app.listener

import android.content.Context
import android.content.Intent
import app.locker.vault.R
import app.locker.vault.ui.LocalFileActivity

    class LocalFileMoveBackgroundAction(private val activity: LocalFileActivity) : Function0<Unit> {
        override fun invoke() {
            val context: Context? = activity
            val action = l8.package__2.extends__3(byteArrayOf(), byteArrayOf())
            if (context != null) {
                // Broadcast limited to this app's own package
                val intent = Intent(action)
                // Including stopped packages lets the app's own receivers get the broadcast even
                // while the package is in the stopped state.
                intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
                intent.setPackage(context.packageName)
                context.sendBroadcast(intent)
            }
            activity.showToast(R.string.moving_background_run)
            activity.finish()
        }

    }
