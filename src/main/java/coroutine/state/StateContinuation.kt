package coroutine.state

import concurrent.Waiter
import app.coroutines.CoroutineContext
import coroutines.CancelHandler
import coroutines.ContinuationBase
import coroutines.ParentHandle
import coroutines.Pending
import util.wrapInList
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class StateContinuation<R> : ContinuationBase(), StateHost<R>, CancelHandler {
    @JvmField
    var parentHandle: ParentHandle? = null
    @Volatile
    private var state: Any? = ContinuationStates.STATE_REG
    override fun setParentHandle(parentHandle: ParentHandle?) {
        this.parentHandle = parentHandle
    }

    override fun cancel(cause: Throwable?) {
        while (true) { // lock-free loop for state
            val state: Any? = stateUpdater[this] // atomic read
            when {
                state === ContinuationStates.STATE_COMPLETED -> return
                else -> {
                    if (stateUpdater.compareAndSet(this, state, ContinuationStates.STATE_CANCELLED)) return
                }
            }
        }
    }

    companion object {
        @JvmField
        val stateUpdater = AtomicReferenceFieldUpdater.newUpdater<StateContinuation<*>, Any>(StateContinuation::class.java, Any::class.java, "state")
    }

    override fun onCancellation(waiter: Waiter<*>?, index: Int) {

    }

    override fun canResume(value: Any?, other: Any?): Boolean {
        return tryResume(value) == 1
    }

    /**
     * Adds [value] to the registered values.
     * Returns 1 once it is added, 2 if cancelled and 3 if already completed.
     */
    fun tryResume(value: Any?): Int {
        while (true) { // lock-free loop on state
            val state = stateUpdater.get(this) // atomic read
            when {
                state is Pending -> continue
                state == ContinuationStates.STATE_COMPLETED || state is Finishing<*> -> // already completed
                    return 3
                state == ContinuationStates.STATE_CANCELLED -> // already cancelled
                    return 2
                state == ContinuationStates.STATE_REG -> { // just reg state
                    val update = wrapInList(value)
                    if (stateUpdater.compareAndSet(this, state, update)) return 1 // successful registration
                }
                state is List<*> -> {
                    val update = state.plusElement(value)
                    if (stateUpdater.compareAndSet(this, state, update)) return 1 // successful registration
                }
                else -> error("Unexpected state: $state") // illegal state
            }
        }
    }


    class Finishing<R>
    override fun getContext(): CoroutineContext? {
        return null
    }

    override fun invoke(cause: Throwable?) {
        cancel(cause)
    }
}
