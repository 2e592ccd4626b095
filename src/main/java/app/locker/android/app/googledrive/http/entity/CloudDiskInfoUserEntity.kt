/*
 * Holds the account user's profile fields: the strings stay null unless set, while me defaults to
 * true.
 */
package app.locker.android.app.googledrive.http.entity

data class CloudDiskInfoUserEntity(
    var kind: String? = null,
    var displayName: String? = null,
    var photoLink: String? = null,
    var me: Boolean = true,
    var permissionId: String? = null,
    var emailAddress: String? = null,
)
