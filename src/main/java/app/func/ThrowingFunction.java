/*
 * Maps one argument of type T to a result R and lets any Throwable escape.
 */
package app.func;

@FunctionalInterface
public interface ThrowingFunction<T, R> {
    R apply(T arg) throws Throwable;
}
