/*
 * Picks a Random implementation by Android API level: PerThreadRandom when the level is known and
 * below 34, otherwise ThreadLocalRandomSource, which also covers runs where no level can be read.
 * SdkVersion reads the level by reflection once, on first use.
 */
package app.locker.compat

import app.exception.ThrowableSuppressor
import app.random.PerThreadRandom
import app.random2.ThreadLocalRandomSource
import kotlin.random.Random

open class SdkRandomProvider : ThrowableSuppressor() {

    final override fun createRandom(): Random {
        val sdk = SdkVersion.sdkVersion
        return if (sdk != null && sdk < 34) {
            PerThreadRandom()
        } else {
            ThreadLocalRandomSource()
        }
    }

    object SdkVersion {
        // Build.VERSION.SDK_INT read by reflection; null when missing or not positive
        val sdkVersion: Int?

        init {
            val version =
                try {
                    val buildClass = Class.forName("android.os.Build\$VERSION")
                    val value = buildClass.getField("SDK_INT").get(null)
                    // A value that is not an Int yields null instead of throwing.
                    value as? Int
                } catch (_: Throwable) {
                    null
                }

            sdkVersion = version?.takeIf { it > 0 }
        }
    }
}
