/*
 * Context keyed by if_ types: do_ elements are themselves contexts with a key, and contexts fold,
 * look up, remove and combine elements.
 */
package t7

interface try__2 {

    fun <R> fold(initial: R, operation: (R, try__2.do_) -> R): R

    operator fun <E : try__2.do_> get(key: try__2.if_<E>): E?

    fun minusKey(key: try__2.if_<*>): try__2

    operator fun plus(context: try__2): try__2

    interface if_<E : try__2.do_>

    interface do_ : try__2 {

        override operator fun <E : try__2.do_> get(key: try__2.if_<E>): E?

        val key: try__2.if_<*>
    }
}
