/*
 * Adapts a Kotlin Function1 to ToLongFunction: applyAsLong invokes the wrapped function and
 * converts its Number result with longValue.
 */
package app.functional;

import java.util.function.ToLongFunction;

public final class ToLongMapper implements ToLongFunction {

    public final kotlin.jvm.functions.Function1 function;

    @Override
    public final long applyAsLong(Object arg) {
        kotlin.jvm.functions.Function1 function = this.function;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, e4.case__2.throws__3(new byte[]{}, new byte[]{}));
        // Any Number subtype is accepted, so an Integer 7 becomes 7L. A null result fails on
        // unboxing, and a non-Number result fails the cast.
        return ((Number) function.invoke(arg)).longValue();
    }

    public ToLongMapper(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

}
