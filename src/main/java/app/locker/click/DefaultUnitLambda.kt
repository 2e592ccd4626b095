/*
 * Provides a shared no-argument callback whose invoke does nothing.
 */
package app.locker.click

object DefaultUnitLambda : () -> Unit {
    override fun invoke() {
    }
}
