/*
 * A function object that returns an entity's size, usable as an (entity) -> Long selector.
 */
package app.drivesync

import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity

object FileSizeGetter : Function1<VaultFileInfoEntity, Long> {
    override operator fun invoke(fileEntity: VaultFileInfoEntity): Long {
        return fileEntity.size
    }
}
