/*
 * Sends the account-info request through CloudManager and wraps the result in a MyResponse. It
 * copies the HTTP code, and copies the body only for a successful response.
 */
package app.listener

import app.locker.android.app.googledrive.http.entity.CloudDiskInfoEntity
import app.locker.android.app.googledrive.http.entity.MyResponse
import drive.http.CloudManager
import util.Decryptor

suspend fun fetchAccountInfo(token: String?): MyResponse<CloudDiskInfoEntity> {
    val diskManager = CloudManager.getInstance()
    val myResponse = MyResponse<CloudDiskInfoEntity>()
    try {
        val response = diskManager.executeCall(
            diskManager.api.getAccountInfo(Decryptor.decryptString(byteArrayOf() , byteArrayOf()), Decryptor.decryptString(byteArrayOf() , byteArrayOf()) + token)
        )
        // A null response leaves myResponse as it was created.
        if (response != null) {
            myResponse.code = (response.code())
            if (response.isSuccessful()) {
                myResponse.entity = (response.body())
            }
        }
    } catch (throwable: Throwable) {
        // Any thrown error cancels the in-flight call, and the MyResponse is returned with no
        // entity set.
        diskManager.cancelCall()
    }
    return myResponse
}
