package app.locker.android.app.alx;

import android.content.Context;

import androidx.annotation.Keep;

import app.util.case__2;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NativeLib {

    public static ExecutorService executor;

    static {
        System.loadLibrary(case__2.throws__3(new byte[]{}, new byte[]{}));

        executor = Executors.newFixedThreadPool(1);
    }

    public static native boolean alxInit(Context context, int mode);
    public static native boolean alxCheckReport();
    public static native boolean alxEvent(String eventName, Object eventData);
    public static native boolean alxHandle(String eventName, Object eventData);

    @Keep
    public static void handle(String eventName, Object eventData) {
        alxHandle(eventName, eventData);
    }

    // Forwards single-argument proxy calls to the native event handler.
    @Keep
    public static class Delegator implements InvocationHandler {
        private String eventName;

        public Delegator(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (args != null && args.length == 1) {
                NativeLib.alxEvent(eventName, args[0]);
            }

            return null;
        }
    }
}
