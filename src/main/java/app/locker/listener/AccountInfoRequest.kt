/*
 * Makes one account-info request with the token appended to a fixed prefix and returns it as a
 * MyResponse. Errors are never thrown to the caller.
 */
package app.locker.listener

import app.locker.android.app.googledrive.http.entity.CloudDiskInfoEntity
import app.locker.android.app.googledrive.http.entity.MyResponse
import app.googledrive.http.CloudManager

suspend fun requestAccountInfo(
    token: String
): MyResponse<CloudDiskInfoEntity> {
    val api = CloudManager.Companion.getApi2()
    val apiResponse: MyResponse<CloudDiskInfoEntity> = MyResponse()
    try {
        val response = api.executeCall2(
            api.service.call(l8.package__2.extends__3(byteArrayOf(), byteArrayOf()),
                l8.package__2.extends__3(byteArrayOf(), byteArrayOf()) + token))
        // The code is copied whenever a response exists, but the entity only on success, so a 403
        // yields code 403 with a null entity.
        if (response != null) {
            apiResponse.code = response.code()
            if (response.isSuccessful) apiResponse.entity = response.body()
        }
    } catch (e: Throwable) {
        // On any throwable the call is cancelled and the object goes back with whatever fields
        // MyResponse starts with.
        api.cancelCall2()
    }
    return apiResponse
}
