/*
 * Each time it is invoked, it saves the given lock activity and the current wall-clock time into
 * shared globals.
 */
package app.listeners

import app.locker.applock.ui.LockActivity
import util.AppGlobals

class LockActivityStartLambda(private val activity: LockActivity) : () -> Unit {

    override fun invoke() {
        AppGlobals.lastActivity = activity
        AppGlobals.lastLockTime = System.currentTimeMillis()
    }

}
