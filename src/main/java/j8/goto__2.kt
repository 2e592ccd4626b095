/*
 * Wraps a Runnable as a case__2 task. run always calls try__4.new__4() afterwards, even when the
 * wrapped block throws.
 */
package j8

import b8.continue__2

internal class goto__2(
    @JvmField val case__3: Runnable,
    l: Long,
    context: else__2
) : case__2(l, context) {
    override fun run() {
        try {
            case__3.run()
        } finally {
            try__4.new__4()
        }
    }

    override fun toString(): String {
        return "Task[${continue__2.final__3(case__3)}@${continue__2.throw__3(case__3)}, $new__4, $try__4]"
    }
}
