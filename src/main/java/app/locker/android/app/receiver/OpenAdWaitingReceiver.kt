/*
 * Handles a broadcast by pointing the shared AppOpenManager instance at the activity held by
 * ActivityHolder and setting its lastShownTime to the current clock in milliseconds.
 */
package app.locker.android.app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.android.ads.openad.AppOpenManager
import app.locker.android.app.MyApplication
import app.parser.ActivityHolder

class OpenAdWaitingReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        (context.getApplicationContext() as MyApplication).let {
            AppOpenManager.instance.apply {
                this.currentActivity = ActivityHolder.activity
                this.lastShownTime = System.currentTimeMillis()
            }
        }
    }
}
