package drive.http

import okhttp3.Call
import okhttp3.ResponseBody

/**
 * One drive request. [CloudManager.executeCall] runs it once; [cancel] stops it while it runs.
 * [read] turns the body of a successful answer into [T].
 */
class ApiCall<T>(private val call: Call, private val read: (ResponseBody) -> T?) {

    fun execute(): ApiResponse<T> {
        call.execute().use { response ->
            val body = response.body
            val result = if (response.isSuccessful && body != null) read(body) else null
            return ApiResponse(response.code, result)
        }
    }

    fun cancel() {
        call.cancel()
    }
}
