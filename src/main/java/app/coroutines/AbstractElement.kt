/*
 * Base for a one-element context: lookups and removal match only its own key, and adding another
 * context folds that context's elements onto this one through ContextCombiner.
 */
package app.coroutines

import kotlin.coroutines.EmptyCoroutineContext
import app.coroutines.try__2

abstract class AbstractElement(
    final override val key: try__2.if_<*>
) : try__2.do_ {

    final override fun <R> fold(initial: R, operation: (R, try__2.do_) -> R): R {
        return operation(initial, this)
    }

    override fun <E : try__2.do_> get(key: try__2.if_<E>): E? {
        return if (this.key == key) this as E else null
    }

    override fun minusKey(key: try__2.if_<*>): try__2 {
        return if (this.key == key) EmptyCoroutineContext else this
    }

    final override fun plus(context: try__2): try__2 {
        // Adding an empty context returns this element unchanged.
        return if (context === EmptyCoroutineContext) {
            this
        } else {
            context.fold(this, ContextCombiner)
        }
    }
}
