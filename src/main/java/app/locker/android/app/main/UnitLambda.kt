/*
 * A shared singleton function that takes no arguments and does nothing.
 */
package app.locker.android.app.main

object UnitLambda : () -> Unit {
    /**
     * The body is empty, so every call returns Unit with no side effects.
     */
    override fun invoke() {
    }
}
