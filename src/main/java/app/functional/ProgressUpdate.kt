/*
 * Holds a listener, an entity and a progress value; invoking it passes only the progress number to
 * the listener's onProgress.
 */
package app.functional

import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity
import kotlinx.coroutines.CoroutineScope

class ProgressUpdate(
    @JvmField val owner: SyncListener,
    @JvmField val entity: VaultFileInfoEntity,
    @JvmField val progress: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.onProgress(progress)
    }
}
