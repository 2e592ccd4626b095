/*
 * Holds four storage quota counts as Longs, each zero unless set.
 */
package app.locker.android.app.googledrive.http.entity

data class CloudDiskInfoStorageQuotaEntity(
    var limit: Long = 0L,
    var usage: Long = 0L,
    var usageInDrive: Long = 0L,
    var usageInDriveTrash: Long = 0L,
)
