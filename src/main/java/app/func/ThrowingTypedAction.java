/*
 * Declares a generic action interface, parameterised by T, with no members of its own.
 */
package app.func;

@FunctionalInterface
public interface ThrowingTypedAction<T> {
}
