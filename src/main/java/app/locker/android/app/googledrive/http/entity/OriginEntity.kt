/*
 * Mutable file-metadata record; every field has a default, so it can be built with no arguments.
 */
package app.locker.android.app.googledrive.http.entity

import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity

data class OriginEntity(
    var id: String? = null,
    var name: String = "",
    var mimeType: String = "",
    var md5Checksum: String? = null,
    var appProperties: VaultFileInfoEntity = VaultFileInfoEntity(),
    var parents: ArrayList<String> = ArrayList(1),
)
