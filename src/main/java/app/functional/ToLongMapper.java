package app.functional;

import java.util.function.ToLongFunction;

public final class ToLongMapper implements ToLongFunction {

    public final s7.class__2 function;

    @Override
    public final long applyAsLong(Object arg) {
        s7.class__2 function = this.function;
        e4.case__2.public__3(function, e4.case__2.throws__3(new byte[]{}, new byte[]{}));
        return ((Number) function.invoke(arg)).longValue();
    }

    public ToLongMapper(s7.class__2 function) {
        this.function = function;
    }

}
