package coroutine.state

import app.coroutines.CoroutineContext
import coroutines.ParentHandle

interface StateHost<R> {
    fun setParentHandle(parentHandle: ParentHandle?)
    fun canResume(value: Any?, other: Any?): Boolean
    fun getContext(): CoroutineContext?
}
