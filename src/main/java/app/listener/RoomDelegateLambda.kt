package app.listener

import androidx.room.this__2

class RoomDelegateLambda(private val target: this__2) {

    operator fun invoke() {
        target.do__5(false)
    }
}
