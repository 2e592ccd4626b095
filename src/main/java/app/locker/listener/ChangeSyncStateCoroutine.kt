/*
 * Asks the vault fragment to refresh its state with the flag false, and suspends until that call
 * returns.
 */
package app.locker.listener

import app.locker.android.app.main.NewVaultFragment

suspend fun changeSyncViewStateStart(fragment: NewVaultFragment) {
    fragment.refreshStateSuspend(false)
}
