/*
 * Supplies a boolean value from a call that may throw any Throwable.
 */
package app.func;

@FunctionalInterface
public interface ThrowingBooleanSupplier<T> {
    boolean getAsBoolean() throws Throwable;
}
