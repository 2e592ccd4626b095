/*
 * Continuation shape: exposes its try__2 context and accepts a result through resumeWith.
 */
package t7

interface for__2<in T> {

    val context: try__2

    fun resumeWith(result: Any?)
}
