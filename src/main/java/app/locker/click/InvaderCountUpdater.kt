/*
 * Lowers mode and index by one and persists the new mode.
 */
package app.locker.click

import app.locker.applock.ui.InvaderActivity
import app.storage2.StoreHolder

fun InvaderCountUpdater(activity: InvaderActivity) {
    // Both are decremented before the write, so storage gets the reduced value.
    --activity.mode; activity.index--
    StoreHolder.instance.writeIndex(activity, activity.mode)
}
