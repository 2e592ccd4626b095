/*
 * Reports whether app-level tracing is on. It prefers the public Trace.isEnabled and, when that
 * call is missing, falls back to the hidden isTagEnabled found by reflection. The reflected Method
 * and tag value are cached in static fields, and once the Method is set, later calls skip the
 * public call.
 */
package app.trace;

import android.annotation.SuppressLint;
import android.os.Trace;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class TraceCompat {

    public static long sTraceTagApp;
    public static Method sIsTagEnabledMethod;

    @SuppressLint("NewApi")
    public static boolean isTraceEnabled() {
        try {
            if (sIsTagEnabledMethod == null) {
                return Trace.isEnabled();
            }

        } catch (NoSuchMethodError | NoClassDefFoundError ignored) {
        }

        boolean tag = false;

        // Fallback: look up the hidden isTagEnabled(TRACE_TAG_APP) by reflection
        try {
            if (sIsTagEnabledMethod == null) {
                Field traceTagAppField = Trace.class.getField("TRACE_TAG_APP");
                sTraceTagApp = traceTagAppField.getLong(null);

                sIsTagEnabledMethod = Trace.class.getMethod("isTagEnabled", long.class);
            }

            tag = (Boolean) sIsTagEnabledMethod.invoke(null, sTraceTagApp);
        } catch (Exception e) {
            // A failure thrown inside isTagEnabled is unwrapped and rethrown, a RuntimeException
            // cause as is; lookup failures fall through and the method returns false.
            if (e instanceof InvocationTargetException) {
                final Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }

                throw new RuntimeException(cause);
            }
        }
        return tag;
    }

}
