/*
 * A shared no-argument callback whose invoke does nothing.
 */
package app.locker.android.app.main

object NoOpLambda : Function0<Unit> {
    override fun invoke() {
    }
}
