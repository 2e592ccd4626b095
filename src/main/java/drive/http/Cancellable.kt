package drive.http

/**
 * Told by [CloudManager] when the drive refuses the signed-in account's token (HTTP 401).
 */
interface Cancellable {
    fun cancel()
}
