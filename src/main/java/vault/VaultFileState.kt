/*
 * Holds a loaded flag together with a mutable list of vault file entries.
 */
package vault

import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity

data class VaultFileState(
    var isLoaded: Boolean = false,
    var files: ArrayList<VaultFileInfoEntity> = ArrayList()
)
