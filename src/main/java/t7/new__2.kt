/*
 * Context element keyed by its companion do_, taking and returning continuations.
 */
package t7

interface new__2 : try__2.do_ {

    fun <T> native__3(continuation: for__2<T>): for__2<T>

    fun new__4(continuation: for__2<*>)

    companion object do_ : try__2.if_<new__2>
}
