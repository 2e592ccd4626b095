/*
 * Declares a two-argument, result-typed interface that has no members of its own.
 */
package app.func;

@FunctionalInterface
public interface ThrowingBiFunction<T1, T2, R> {
}
