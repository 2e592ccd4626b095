/*
 * Callbacks for transfers, covering per-item start, doing and complete stages, a preview for one
 * entity, preview ready, and batched entity lists.
 */
package app.functional

import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity

interface TransferCallback {
    fun onItemStart(entity: VaultFileInfoEntity)
    fun onDoing()
    fun onComplete()
    fun onPreview(entity: VaultFileInfoEntity)
    fun onPreviewReady()
    fun onBatch(entities: List<VaultFileInfoEntity>)
}
