package coroutine.state

import androidx.appcompat.app.static__2

object ContinuationStates {
    @JvmField
    val STATE_REG = static__2("STATE_REG", 12)
    @JvmField
    val STATE_COMPLETED = static__2("STATE_COMPLETED", 12)
    @JvmField
    val STATE_CANCELLED = static__2("STATE_CANCELLED", 12)

    @JvmField
    val NO_RESULT = static__2("NO_RESULT", 12)

    object NullLambda3 : (Any?, Any?, Any?) -> Any? {
        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
            return null
        }
    }

}
