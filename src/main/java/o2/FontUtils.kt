package o2

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import app.locker.common.R
import app.util.RuntimeUtil

/**
 * Singleton provider for [FontHelper] — bold typeface and arbitrary string lookup from a package context.
 */
object FontUtils {

    @JvmField
    val instance = FontHelper()

    class FontHelper {

        /**
         * Returns the bold DIN Pro typeface, or null below API level 26.
         */
        fun getBoldTypeface(resources: Resources): Typeface? =
            if (Build.VERSION.SDK_INT >= 26) {
                resources.getFont(R.font.dinpro_bold)
            } else {
                null
            }

        /**
         * Attempts to load a string resource by [resourceName] from another package's context.
         * Falls back to [fallbackResourceId] string if the package context or the resource
         * isn't found.
         */
        fun getStringOrDefault(
            context: Context,
            resourceName: String,
            fallbackResourceId: Int,
        ): String {
            return try {
                val external = context.createPackageContext(
                    RuntimeUtil.decodeString(byteArrayOf(), byteArrayOf()),
                    Context.CONTEXT_RESTRICTED,
                )
                val res = external.resources.getIdentifier(
                    resourceName,
                    RuntimeUtil.decodeString(byteArrayOf(), byteArrayOf()),
                    external.packageName,
                )
                external.getString(res)
            } catch (e: Exception) {
                context.getString(fallbackResourceId)
            }
        }

        /** Converts [dp] to pixels using the given context's display density. */
        fun dpToPx(context: Context, dp: Int): Float =
            context.resources.displayMetrics.density * dp + 0.5f
    }
}
