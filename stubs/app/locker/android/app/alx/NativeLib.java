// Stand-in for the app's JNI library (NativeLib): the native library ships only in the device build
// and its name is a hidden string, so off-device this class keeps NativeLib's members and does
// nothing native. The project's own src/main/java/app/locker/android/app/alx/NativeLib.java, which
// loads that library, stays out of the build (README).
package app.locker.android.app.alx;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NativeLib {

    public static ExecutorService executor = Executors.newFixedThreadPool(1);

    public static boolean alxInit(Context context, int mode) {
        return false;
    }

    public static boolean alxCheckReport() {
        return false;
    }

    public static void handle(String eventName, Object eventData) {
    }
}
