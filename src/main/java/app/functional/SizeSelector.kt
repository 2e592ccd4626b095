/*
 * A function object returning an entity's size, with one shared INSTANCE usable wherever a
 * (VaultFileInfoEntity) -> Long selector is expected.
 */
package app.functional

import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity

class SizeSelector : (VaultFileInfoEntity) -> Long {
    override fun invoke(item: VaultFileInfoEntity): Long {
        return item.size
    }

    companion object {
        @JvmField
        val INSTANCE = SizeSelector()
    }
}
