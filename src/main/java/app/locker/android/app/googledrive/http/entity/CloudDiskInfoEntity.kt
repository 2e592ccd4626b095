/*
 * Holds the account's user details and storage quota, both null until set.
 */
package app.locker.android.app.googledrive.http.entity

data class CloudDiskInfoEntity(
    var user: CloudDiskInfoUserEntity? = null,
    var storageQuota: CloudDiskInfoStorageQuotaEntity? = null,
)
