package app.functional;

import java.util.function.Function;

public final class ApplyFunction implements Function {

    public final s7.class__2 function;

    @Override
    public final Object apply(Object obj) {
        s7.class__2 function = this.function;
        e4.case__2.public__3(function, e4.case__2.throws__3(new byte[]{}, new byte[]{}));
        return (Long) function.invoke(obj);
    }

    public ApplyFunction(s7.class__2 function) {
        this.function = function;
    }

}
