/*
 * Declares one operation that applies a goto__2 result to a for__2 target.
 */
package m3

import i3.goto__2

interface if_ {

    fun do__4(target: for__2, result: goto__2)
}
