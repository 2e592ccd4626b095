package drive.http

import java.io.File
import okhttp3.OkHttpClient

/**
 * The cloud drive's client: the REST calls ([api]), the one call that runs at a time
 * ([activeCall], which [cancelCall] stops), and downloads.
 */
class CloudManager private constructor() {
    private val client = OkHttpClient()

    val api = DriveApi(client)

    @Volatile
    var activeCall: ApiCall<*>? = null

    /** Whether transfers may run; the app's sync broadcasts set it. */
    @Volatile
    var isReady = true

    /** Told when the drive refuses the token (HTTP 401). */
    @Volatile
    var syncListener: Cancellable? = null

    /** Runs [call], or with null the [activeCall] set before; null when there is none. */
    fun <T> executeCall(call: ApiCall<T>?): ApiResponse<T>? {
        if (call != null) {
            activeCall = call
        }
        @Suppress("UNCHECKED_CAST")
        val current = activeCall as ApiCall<T>? ?: return null
        try {
            val response = current.execute()
            if (response.code() == 401) {
                syncListener?.cancel()
            }
            return response
        } finally {
            activeCall = null
        }
    }

    fun cancelCall() {
        val call = activeCall
        activeCall = null
        call?.cancel()
    }

    /** Writes the content of the drive's file [fileId] to [path]; true when it is there in full. */
    fun downloadFile(fileId: String, path: String, token: String): Boolean {
        val target = File(path)
        val call = ApiCall(client.newCall(api.downloadRequest(fileId, "Bearer $token"))) { body ->
            target.outputStream().use { out -> body.byteStream().copyTo(out) }
            true
        }
        val downloaded = try {
            executeCall(call)?.body() == true
        } catch (e: Throwable) {
            false
        }
        if (!downloaded) {
            target.delete()
        }
        return downloaded
    }

    companion object {
        /** The drive's REST root, ending in '/'; a setting, so tries and tests can point it at another server. */
        @JvmStatic
        var baseUrl = "https://www.googleapis.com/"

        private val manager by lazy { CloudManager() }

        @JvmStatic
        fun getInstance(): CloudManager = manager

        fun getApi(): CloudManager = manager
    }
}
