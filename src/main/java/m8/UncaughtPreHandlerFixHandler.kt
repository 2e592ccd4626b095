/*
 * Passes an uncaught throwable to Thread's uncaught-exception pre-handler on API 26 and 27 only.
 * It finds getUncaughtExceptionPreHandler by reflection and stores the result in preHandlerMethod,
 * so the lookup runs once and later calls reuse it.
 */
package m8

import android.os.Build
import app.locker.util.ServiceContract
import x7.CrashHandlerBase
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier

/** 在 API 26/27 上把异常交给 Thread 的 uncaught exception pre-handler 处理。 */
class UncaughtPreHandlerFixHandler : CrashHandlerBase(ServiceContract.Key), ServiceContract {
    // 尚未查找时为 this，查找后为找到的 Method 或 null
    @Volatile
    private var preHandlerMethod: Any? = this

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    override fun handleUncaughtException(e: Throwable) {
        // 仅在 API 26/27 上查找并调用 pre-handler
        if (Build.VERSION.SDK_INT in 26..27) {
            // Any value other than the this-marker means the lookup has already run. A null means
            // it failed, and no handler is called.
            val method = if (preHandlerMethod !== this) {
                preHandlerMethod as Method?
            } else {
                preHandlerMethod = try {
                    val m =
                        Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler")
                    // A public static method is required, because invoke(null) passes no receiver.
                    // Any other kind of method is cached as null.
                    if (!Modifier.isPublic(m.modifiers) || !Modifier.isStatic(m.modifiers)) {
                        null
                    } else {
                        m
                    }
                } catch (ignored: Throwable) {
                    null
                }
                preHandlerMethod as Method?
            }
            // The as? cast turns a null or non-handler return value into null, and in that case
            // nothing further happens.
            val handler = method?.invoke(null) as? Thread.UncaughtExceptionHandler
            handler?.uncaughtException(Thread.currentThread(), e)
        }
    }
}
