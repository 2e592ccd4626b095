/*
 * Holds the value it is resumed with, then returns whatever owner.callbackFail() returns.
 */
package app.drivesync

class CallbackFailContinuation(
    owner: OriginDataSyncKit2
) {
    var iterator: Iterator<Any?>? = null
    val owner = owner
    var result: Any? = null

    suspend fun resume(result: Any?): Any? {
        this.result = result
        return owner.callbackFail()
    }
}
