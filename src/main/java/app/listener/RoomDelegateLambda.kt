/*
 * Wraps a call to hideShimmer(false) on the target as a no-argument function.
 */
package app.listener

import androidx.room.AdShimmerPlaceholder

class RoomDelegateLambda(private val target: AdShimmerPlaceholder) : Function0<Unit> {

    override fun invoke() {
        target.hideShimmer(false)
    }
}
