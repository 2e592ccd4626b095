package app.listener

import androidx.room.this__2

class RoomDelegateLambda(private val target: this__2) : Function0<Unit> {

    override fun invoke() {
        target.hideShimmer(false)
    }
}
