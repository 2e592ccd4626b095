/*
 * Defines one cancel operation whose call may throw any Throwable.
 */
package app.func;

@FunctionalInterface
public interface Cancellable {
    void cancel() throws Throwable;
}
