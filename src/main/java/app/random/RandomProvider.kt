/*
 * Chooses the Random implementation by Android API level: ThreadLocalRandomImpl below 34 and
 * PlatformRandom otherwise.
 */
package app.random

import app.platformrandom.PlatformRandom
import app.random2.ThreadLocalRandomImpl
import app.util.throwable.ThrowableSuppressor
import kotlin.random.Random

open class RandomProvider : ThrowableSuppressor() {

    final override fun createRandom(): Random {
        // A null level, such as off-device where the Build class cannot be loaded, takes the
        // PlatformRandom branch.
        return if (SdkVersion.sdkInt != null && SdkVersion.sdkInt!! < 34) {
            ThreadLocalRandomImpl()
        } else {
            PlatformRandom()
        }
    }

    // Build.VERSION.SDK_INT read reflectively; null when unavailable or not positive
    object SdkVersion {
        @JvmField
        val sdkInt: Int? = try {
            val versionClass = Class.forName("android.os.Build\$VERSION")
            versionClass.getField("SDK_INT").get(null) as? Int
        } catch (ignored: Throwable) {
            null
        }?.takeIf { it > 0 }
    }
}
