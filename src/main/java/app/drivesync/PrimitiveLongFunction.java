/*
 * Adapts an Invokable to ToLongFunction: applyAsLong invokes it with the argument and converts the
 * returned Number with longValue, so any numeric result works, while a null result throws
 * NullPointerException.
 */
package app.drivesync;

import java.util.function.ToLongFunction;

import app.function.Invokable;

import app.locker.util.RuntimeChecks;

public final class PrimitiveLongFunction implements ToLongFunction {
    public final Invokable method;

    public PrimitiveLongFunction(Invokable function1) {
        this.method = function1;
    }

    @Override // java.util.function.ToLongFunction
    public final long applyAsLong(Object obj) {
        Invokable method = this.method;
        RuntimeChecks.checkNotNullParameter(method, RuntimeChecks.text(new byte[]{}, new byte[]{}));
        return ((Number) method.invoke(obj)).longValue();
    }
}
