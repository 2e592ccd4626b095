package app.exception

open class ThrowableSuppressor : z7.do__2() {
    object SdkVersion {
        // Read reflectively so the class also loads off Android; non-positive values count as unknown
        val sdkInt: Int? = try {
            Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
        } catch (e: Throwable) {
            null
        }.takeIf { it != null && it > 0 }
    }

    final override fun do__5(cause: Throwable, exception: Throwable) {
        if (SdkVersion.sdkInt != null && SdkVersion.sdkInt < 19) {
            super.do__5(cause, exception)
        } else {
            cause.addSuppressed(exception)
        }
    }
}
