/*
 * Consumes one value of type T in a call that may throw any Throwable.
 */
package app.func;

@FunctionalInterface
public interface ThrowingConsumer<T> {
    void accept(T t) throws Throwable;
}
