/*
 * Wraps a generic files list that starts empty but may be set to null.
 */
package app.locker.android.app.googledrive.http.entity

data class DriveFilesEntity<T>(
    var files: List<T>? = listOf<T>()
)
