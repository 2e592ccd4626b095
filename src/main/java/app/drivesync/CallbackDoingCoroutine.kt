/*
 * Packs a progress callback, an entity and a state, and run() passes only the state to onProgress.
 */
package app.drivesync

import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity

class CallbackDoingCoroutine(
    owner: SyncProgressCallback,
    entity: VaultFileInfoEntity,
    state: Int
) {
    val owner = owner
    val state = state
    val entity = entity
    fun run() {
        owner.onProgress(state)
    }
}
