/*
 * Adapts a Kotlin Function1 to java.util.function.Function. Each apply call is forwarded to the
 * wrapped function, and the result is cast to Long.
 */
package app.functional;

import java.util.function.Function;

public final class ApplyFunction implements Function {

    public final kotlin.jvm.functions.Function1 function;

    @Override
    public final Object apply(Object obj) {
        kotlin.jvm.functions.Function1 function = this.function;
        // checkNotNullParameter throws NullPointerException when the wrapped function is null, so
        // invoke is never reached then. A non-Long result fails the cast below.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, e4.case__2.throws__3(new byte[]{}, new byte[]{}));
        return (Long) function.invoke(obj);
    }

    public ApplyFunction(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

}
