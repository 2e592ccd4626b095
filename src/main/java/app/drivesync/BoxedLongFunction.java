/*
 * Adapts an Invokable to java.util.function.Function: apply passes its argument to the wrapped
 * invokable and casts the result to Long, so a non-Long result throws ClassCastException.
 */
package app.drivesync;

import java.util.function.Function;

import app.function.Invokable;

import app.locker.util.RuntimeChecks;

public final class BoxedLongFunction implements Function {
    public final Invokable method;

    public BoxedLongFunction(Invokable function1) {
        this.method = function1;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        Invokable method = this.method;
        RuntimeChecks.checkNotNullParameter(method, RuntimeChecks.text(new byte[]{}, new byte[]{}));
        return (Long) method.invoke(obj);
    }
}
