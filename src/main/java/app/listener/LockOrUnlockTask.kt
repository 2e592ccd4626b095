/*
 * Refreshes the fragment's empty state first, then sets adsEnabled to true.
 */
package app.listener

import app.locker.android.app.main.NewLockFragment

class LockOrUnlockTask(
    private val fragment: NewLockFragment
) {

    suspend fun run() {
        fragment.updateMutableEmptyState()
        fragment.adsEnabled = true
    }
}
