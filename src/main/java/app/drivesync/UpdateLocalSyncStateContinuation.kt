/*
 * Holds the value it is resumed with, then calls owner.updateLocalSyncStateData(null) and returns
 * what that call returns.
 */
package app.drivesync

class UpdateLocalSyncStateContinuation(
    owner: OriginDataSyncKit2
) {
    val owner = owner
    var result: Any? = null
    suspend fun resume(result: Any?): Any? {
        this.result = result
        return owner.updateLocalSyncStateData(null)
    }
}
