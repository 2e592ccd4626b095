// Library code that the decompiler merged into AdHelper (kotlinx-coroutines internals, Navigation, Vungle ad markup,
// View reflection, coil MemoryCache); nothing in the app calls it, so it stays out of the build. AdHelper.kt keeps loadNativeAd.
package app.ads

import android.app.Activity
import android.content.Context.CONNECTIVITY_SERVICE
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.util.Base64
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.R
import app.ads2.AdFailureListener
import app.ads2.NativeAdLoadListener
import coil.memory.MemoryCache
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.vungle.warren.VungleLogger
import com.vungle.warren.model.admarkup.AdMarkup
import com.vungle.warren.model.admarkup.AdMarkupV1
import com.vungle.warren.model.admarkup.AdMarkupV2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import app.locker.util.d_2
import app.locker.util.g_2
import p8.l_2
import p8.s_2
import strictfp_.protected__2
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.lang.reflect.Field
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import java.util.zip.GZIPInputStream

class AdHelper : r2.super__2, protected__2 {

    companion object {
        @JvmField
        var viewFlagsReady: Boolean = false

        @JvmField
        var viewFlagsField: Field? = null

        @JvmField
        var typeOne: z2.do__2 = z2.do__2(1)

        @JvmField
        val NONE: r8.import__2 = r8.import__2("NONE")

        @JvmField
        val PENDING: r8.import__2 = r8.import__2("PENDING")

        @JvmField
        val defaultInstance: AdHelper = AdHelper()

        @JvmField
        val CONDITION_FALSE: r8.import__2 = r8.import__2("CONDITION_FALSE")

        @JvmField
        val emptyInstance: AdHelper = AdHelper()

        @JvmField
        var typeZero: z2.do__2 = z2.do__2(0)

        @JvmStatic
        fun cancelChannel(channel: n8.super__2<*>, cause: Throwable?) {
            var exception: CancellationException? = null
            if (cause != null) {
                if (cause is CancellationException) {
                    exception = cause
                }
                if (exception == null) {
                    exception = CancellationException("Channel was consumed, consumer had failed")
                    exception.initCause(cause)
                }
            }
            channel.for__4(exception)
        }

        @JvmStatic
        fun parseAdMarkup(markup: String?): AdMarkup? {
            if (markup == null) {
                return null
            }
            try {
                val element = JsonParser.parseString(markup)
                if (!element.isJsonObject) {
                    return null
                }
                val asJsonObject = element.asJsonObject
                val version = element.asJsonObject.get("version").asInt
                if (version != 1) {
                    if (version != 2) {
                        return null
                    }
                    return decodeAdMarkupV2(asJsonObject)
                }
                return AdMarkupV1.fromString(markup)
            } catch (e: JsonSyntaxException) {
                VungleLogger.if__4(AdHelper::class.java.name, "Encountered issue serializing models")
                return null
            }
        }

        @JvmStatic
        fun tempFileInDirectory(dir: String, name: String): File {
            val file = File(dir)
            if (file.isFile) {
                file.delete()
            }
            if (!file.exists()) {
                file.mkdirs()
            }
            return File(file, name + ".temp")
        }

        @JvmStatic
        fun findNavController(view: View): NavController {
            // Walks up the view hierarchy looking for a view tagged with a NavController
            val navController = generateSequence(view) { it.parent as? View }
                .mapNotNull { it.getTag(R.id.nav_controller_view_tag) as? NavController }
                .firstOrNull()
            if (navController == null) {
                throw IllegalStateException("View " + view + " does not have a NavController set")
            }
            return navController
        }

        @JvmStatic
        fun fileInDirectory(dir: String, name: String): File {
            val file = File(dir)
            if (file.isFile) {
                file.delete()
            }
            if (!file.exists()) {
                file.mkdirs()
            }
            return File(file, name)
        }

        @JvmStatic
        fun invokeAndComplete(scope: r8.throw__2<*>, receiver: Any?, block: (Any?, Any?) -> Any?): Any? {
            val result: Any? = try {
                block.invoke(receiver, scope)
            } catch (e: Throwable) {
                l8.throw__2(e)
            }
            if (result === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            val state = scope.g(result)
            if (state === a4.else__2.class__3) {
                return COROUTINE_SUSPENDED
            }
            if (state is l8.throw__2) {
                throw state.do__5
            }
            val box: d_2? = state as? d_2
            if (box != null) {
                val unboxed = box.do__5
                if (unboxed != null) {
                    return unboxed
                }
            }
            return state
        }

        @JvmStatic
        fun getSystemPropLong(name: String, defaultValue: Long, minValue: Long, maxValue: Long): Long {
            val value = getSystemProp(name) ?: return defaultValue
            val parsed = value.toLongOrNull()
                ?: throw IllegalStateException("System property '" + name + "' has unrecognized value '" + value + "'")
            if (parsed !in minValue..maxValue) {
                throw IllegalStateException("System property '" + name + "' should be in range " + minValue + ".." + maxValue + ", but is '" + parsed + "'")
            }
            return parsed
        }

        @JvmStatic
        fun getSystemProp(name: String): String? {
            var value: String? = null
            try {
                value = System.getProperty(name)
            } catch (e: SecurityException) {
                // reading the property is not permitted
            }
            return value
        }

        // Adds n to the counter, saturating at Long.MAX_VALUE; returns the previous value
        @JvmStatic
        fun addCapped(requested: AtomicLong, n: Long): Long {
            var current: Long
            var next: Long
            do {
                current = requested.get()
                next = current + n
                if (next < 0L) {
                    next = Long.MAX_VALUE
                }
            } while (!requested.compareAndSet(current, next))
            return current
        }

        @JvmStatic
        fun decodeAdMarkupV2(json: JsonObject): AdMarkupV2? {
            val adUnit = json.get("adunit").asString
            val impressionArray = json.get("impression").asJsonArray
            val impressions = arrayOfNulls<String>(impressionArray.size())
            for (i in 0 until impressionArray.size()) {
                impressions[i] = impressionArray.get(i).asString
            }
            val bytes = Base64.decode(adUnit, 0)
            try {
                // The ad unit is base64-encoded gzip data holding a JSON object
                val byteStream = ByteArrayInputStream(bytes)
                val gzipStream = GZIPInputStream(byteStream, 32)
                val builder = ByteArrayOutputStream()
                val buffer = ByteArray(32)
                while (true) {
                    val read = gzipStream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    builder.write(buffer, 0, read)
                }
                gzipStream.close()
                byteStream.close()
                val asJsonObject = JsonParser.parseString(builder.toString()).asJsonObject
                return AdMarkupV2(asJsonObject, impressions)
            } catch (e: IOException) {
                VungleLogger.if__4(AdHelper::class.java.name, "Encountered issue serializing models")
                return null
            }
        }

        @JvmStatic
        fun <T> createStateFlow(value: T): l_2<T> {
            return s_2(value ?: a4.else__2.native__3)
        }

        @JvmStatic
        fun ensureJobActive(job: g_2) {
            if (!job.if__4()) {
                throw job.final__3()
            }
        }

        @JvmStatic
        fun ensureContextActive(context: x7.try__2) {
            val job: g_2? = context.get(g_2.if__2.try__4)
            if (job != null) {
                ensureJobActive(job)
            }
        }

        @JvmStatic
        fun getPositiveSystemPropLong(name: String, defaultValue: Long): Long {
            return getSystemPropLong(name, defaultValue, 1L, Long.MAX_VALUE)
        }

        @JvmStatic
        fun setNavController(view: View, navController: NavController?) {
            view.setTag(R.id.nav_controller_view_tag, navController)
        }

        @JvmStatic
        fun getSystemPropBoolean(name: String, defaultValue: Boolean): Boolean {
            val value = getSystemProp(name)
            return if (value != null) value.toBoolean() else defaultValue
        }

        @JvmStatic
        fun cancelContext(context: x7.try__2, cause: CancellationException?) {
            val job: g_2? = context.get(g_2.if__2.try__4)
            if (job != null) {
                job.for__4(cause)
            }
        }

        @JvmStatic
        fun getSystemPropInt(name: String, defaultValue: Int, minValue: Int = 1, maxValue: Int = Int.MAX_VALUE): Int {
            return getSystemPropLong(name, defaultValue.toLong(), minValue.toLong(), maxValue.toLong()).toInt()
        }
    }

    fun setVisibility(view: View, visibility: Int) {
        // Visibility lives in the hidden View.mViewFlags field, looked up once by reflection
        if (!viewFlagsReady) {
            try {
                val declaredField: Field = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField = declaredField
                declaredField.isAccessible = true
            } catch (e: NoSuchFieldException) {
            }
            viewFlagsReady = true
        }
        val field: Field? = viewFlagsField
        if (field != null) {
            try {
                val flags: Int = field.getInt(view)
                // replace only the visibility bits
                field.setInt(view, visibility or (flags and 0xc.inv()))
            } catch (e: IllegalAccessException) {
            }
        }
    }

    override fun do__5(value: Int) {}

    override fun for__4(view: View) {}

    override fun if__4(key: MemoryCache.Key): r2.break__2.do__2? {
        return null
    }

    override fun new__4() {}

    override fun try__4(key: MemoryCache.Key, bitmap: Bitmap, flag: Boolean) {}
}
