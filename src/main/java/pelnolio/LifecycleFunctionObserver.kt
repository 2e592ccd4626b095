/*
 * Wraps a function as a LiveData Observer that passes each emitted value to that function.
 */
package pelnolio

import androidx.lifecycle.Observer
import app.util.StringDecoder
import kotlin.jvm.internal.FunctionAdapter

class LifecycleFunctionObserver(val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    init {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Wrappers around the same function are equal and hash alike. An observer built again around
     * that function therefore matches the first one, for example when it is removed.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override val functionDelegate: Function<*>
        get() = function
}
