/*
 * Singleton function object that turns any Number into a Long with toLong, so 3.9 becomes 3.
 */
package app.drivesync

internal object LongConverter : (Number) -> Long {
    override fun invoke(token: Number) = token.toLong()
}
