/*
 * Wraps a listener and a record as a no-argument function that reports the record through
 * onItemDone; callbackSyncing runs it on the main dispatcher.
 */
package app.functional

import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity

class SyncItemAction(val listener: SyncListener, val entity: VaultFileInfoEntity) :
    () -> Unit {
    override fun invoke() {
        listener.onItemDone(entity)
    }
}
