/*
 * Both overrides pass the block to if_.else__3.case__3.dispatch with this__2.goto__3. They differ
 * only in the last flag: false for abstract__3, true for volatile__3.
 */
package j8

import b8.throws__2

internal object break__2 : throws__2() {
    override fun abstract__3(context: m7.try__2, block: Runnable) =
        if_.else__3.case__3
            .dispatch(block, this__2.goto__3, false)

    override fun volatile__3(context: m7.try__2, block: Runnable) =
        if_.else__3.case__3
            .dispatch(block, this__2.goto__3, true)
}
