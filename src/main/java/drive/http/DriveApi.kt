package drive.http

import app.locker.android.app.googledrive.http.entity.CloudDiskInfoEntity
import app.locker.android.app.googledrive.http.entity.DriveFilesEntity
import app.locker.android.app.googledrive.http.entity.FileIdsEntity
import app.locker.android.app.googledrive.http.entity.OriginEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The drive's REST calls (the shape of Google Drive v3) under [CloudManager.baseUrl]. Each call
 * carries the caller's Authorization header as it is given.
 */
class DriveApi(private val client: OkHttpClient) {
    private val gson = Gson()

    /** about.get: the account and its storage quota. */
    fun getAccountInfo(fields: String, authorization: String): ApiCall<CloudDiskInfoEntity> {
        val url = url("drive/v3/about").addQueryParameter("fields", fields).build()
        return call(Request.Builder().url(url).get(), authorization, CloudDiskInfoEntity::class.java)
    }

    /** files.generateIds: [count] new file ids in [space]. */
    fun generateFileIds(count: Int, space: String, authorization: String): ApiCall<FileIdsEntity> {
        val url = url("drive/v3/files/generateIds")
            .addQueryParameter("count", count.toString())
            .addQueryParameter("space", space)
            .build()
        return call(Request.Builder().url(url).get(), authorization, FileIdsEntity::class.java)
    }

    /**
     * files.create, multipart upload: the metadata part, then the content part. [fileId] is the id
     * that generateFileIds gave; the metadata part carries it to the drive.
     */
    fun uploadFile(
        metadata: MultipartBody.Part,
        file: MultipartBody.Part,
        uploadType: String,
        fields: String,
        fileId: String,
        authorization: String
    ): ApiCall<OriginEntity> {
        val url = url("upload/drive/v3/files")
            .addQueryParameter("uploadType", uploadType)
            .addQueryParameter("fields", fields)
            .build()
        val body = MultipartBody.Builder()
            .setType("multipart/related".toMediaType())
            .addPart(metadata)
            .addPart(file)
            .build()
        return call(Request.Builder().url(url).post(body), authorization, OriginEntity::class.java)
    }

    /** files.list: at most [pageSize] files of [spaces] that match [q]. */
    fun listFiles(
        spaces: String,
        q: String,
        fields: String,
        orderBy: String,
        pageSize: Int,
        authorization: String
    ): ApiCall<DriveFilesEntity<OriginEntity>> {
        val url = url("drive/v3/files")
            .addQueryParameter("spaces", spaces)
            .addQueryParameter("q", q)
            .addQueryParameter("fields", fields)
            .addQueryParameter("orderBy", orderBy)
            .addQueryParameter("pageSize", pageSize.toString())
            .build()
        val type = object : TypeToken<DriveFilesEntity<OriginEntity>>() {}.type
        return call(Request.Builder().url(url).get(), authorization, type)
    }

    /** files.delete: the answer has no body. */
    fun deleteFile(fileId: String, authorization: String): ApiCall<Unit> {
        val url = url("drive/v3/files").addPathSegment(fileId).build()
        return ApiCall(client.newCall(Request.Builder().url(url).delete().header(AUTHORIZATION, authorization).build())) { }
    }

    /** files.get with alt=media: the file's content. */
    fun downloadRequest(fileId: String, authorization: String): Request {
        val url = url("drive/v3/files").addPathSegment(fileId).addQueryParameter("alt", "media").build()
        return Request.Builder().url(url).get().header(AUTHORIZATION, authorization).build()
    }

    private fun url(path: String): HttpUrl.Builder =
        CloudManager.baseUrl.toHttpUrl().resolve(path)!!.newBuilder()

    private fun <T> call(request: Request.Builder, authorization: String, type: Type): ApiCall<T> =
        ApiCall(client.newCall(request.header(AUTHORIZATION, authorization).build())) { body ->
            gson.fromJson<T>(body.charStream(), type)
        }

    companion object {
        private const val AUTHORIZATION = "Authorization"
    }
}
