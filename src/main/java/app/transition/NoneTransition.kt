/*
 * Applies a result to its target at once, routing catch__2 results to try__4 and try__2 results to
 * case__3; any other result is ignored.
 */
package app.transition

import i3.catch__2
import i3.goto__2
import i3.try__2
import app.transition.for__2
import app.transition.if_

object NoneTransition : if_ {

    override fun do__4(target: for__2, result: goto__2) {
        when (result) {
            is catch__2 -> target.try__4(result.do__4)
            is try__2 -> target.case__3(result.do__4())
        }
    }

    override fun toString(): String = "coil.transition.NoneTransition"
}
