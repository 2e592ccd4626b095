/*
 * Pairs an integer code with an optional entity, defaulting to -1 and null.
 */
package app.locker.android.app.googledrive.http.entity

data class MyResponse<T>(
    var code: Int = -1,
    var entity: T? = null
)
