/*
 * Runs an action that takes no arguments, returns nothing and may throw any Throwable.
 */
package app.func;

@FunctionalInterface
public interface ThrowingRunnable<T1, T2> {
    void run() throws Throwable;
}
