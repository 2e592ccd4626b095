package app.locker.android.app.googledrive.http.entity

data class FileIdsEntity(
    var kind: String? = null,
    var space: String? = null,
    var ids: List<String>? = null,
)
