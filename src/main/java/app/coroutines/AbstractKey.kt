/*
 * Key whose topKey is its base chain's root: C on B on plain A gives A.
 */
package app.coroutines

import app.coroutines.try__2

abstract class AbstractKey<B : try__2.do_, E : B>(
    baseKey: try__2.if_<B>,
    val safeCast: (try__2.do_) -> E?
) : try__2.if_<E> {

    val topKey: try__2.if_<*> = if (baseKey is AbstractKey<*, *>) {
        baseKey.topKey
    } else {
        baseKey
    }
}
