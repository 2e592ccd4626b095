package app.util.throwable

import p7.do_

/**
 * Adds a suppressed throwable directly, falling back to the base implementation when the
 * reported Android API level is below 19.
 */
public open class ThrowableSuppressor : do_() {
    public final override fun do__4(cause: Throwable, exception: Throwable) {
        val sdkVersion = SdkVersion.sdkInt
        if (sdkVersion != null && sdkVersion < 19) {
            super.do__4(cause, exception)
        } else {
            cause.addSuppressed(exception)
        }
    }

    public class SdkVersion {
        companion object {
            public val sdkInt: Int? = kotlin.runCatching {
                Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
            }.getOrNull()?.takeIf { it > 0 }
        }
    }
}
