/*
 * Does nothing when called, and is passed where a failure callback is required.
 */
package nativeads

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
