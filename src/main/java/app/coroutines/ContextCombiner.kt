/*
 * Serves as the fold step that merges one context element into an accumulated context, dropping
 * any earlier element with the same key so the newer one wins.
 */
package app.coroutines

import kotlin.coroutines.CombinedContext
import kotlin.coroutines.EmptyCoroutineContext
import app.coroutines.new__2
import app.coroutines.try__2

object ContextCombiner : (try__2, try__2.do_) -> try__2 {

    override fun invoke(left: try__2, element: try__2.do_): try__2 {
        val key = element.key
        val minusElement = left.minusKey(key)
        if (minusElement === EmptyCoroutineContext) {
            return element
        }

        // the interceptor, if any, is kept as the last element
        val interceptorKey = new__2.do_
        val interceptor = minusElement[interceptorKey]
        return if (interceptor == null) {
            CombinedContext(minusElement, element)
        } else {
            // With left = (A, I) and new element B this yields ((A, B), I); with left = (I) alone
            // it yields (B, I).
            val withoutInterceptor = minusElement.minusKey(interceptorKey)
            when {
                withoutInterceptor === EmptyCoroutineContext -> CombinedContext(element, interceptor)
                else -> CombinedContext(CombinedContext(withoutInterceptor, element), interceptor)
            }
        }
    }
}
