/*
 * Starts the vault sync view by calling refreshVaultState with false.
 */
package app.listener

import app.locker.android.app.main.NewVaultFragment

suspend fun NewVaultFragment.changeSyncViewStateStart(){
    refreshVaultState(false)
}
