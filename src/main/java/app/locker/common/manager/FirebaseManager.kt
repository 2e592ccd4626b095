/*
 * Sends analytics events to Firebase Analytics through static members of a companion object, so
 * callers never create an instance. Most methods take a nullable Context and return early when it
 * is null. Otherwise they put the caller's string into a Bundle under a key from
 * StringDecoder.decode and log that Bundle under an event name also from StringDecoder.decode,
 * using FirebaseAnalytics.getInstance on the application context. checkValue and logFirebase need
 * no context and go through the Firebase.analytics accessor instead. logFirebase turns alternating
 * key/value arguments into typed Bundle entries. Beyond the two self-references the companion
 * keeps no state, so calls need no particular order.
 */
package app.locker.common.manager

import android.content.Context
import android.os.Bundle
import androidx.annotation.Keep
import app.locker.util.StringDecoder
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class FirebaseManager {
    companion object {
        /**
         * This block becomes part of the outer class's static initializer, so it runs once, before
         * the first use of any companion member. If any decode call threw here, the JVM would
         * report ExceptionInInitializerError and the class would stay unusable for the rest of the
         * process.
         */
        init {
            // Decoded when the class is loaded; the results are not kept.
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        /** The companion itself, under the names the Java and Kotlin callers use. */
        @JvmField
        val instance: Companion = this

        @JvmField
        val companion: Companion = this

        @JvmStatic
        @JvmOverloads
        fun logEvent(context: Context?, event: String?, detail: String? = null) = logDetailEvent(context, event, detail)

        /** Logs an event with one value (e.g. the host a page was opened on), where no context is at hand. */
        @JvmStatic
        fun checkValue(event: String, value: String?) {
            // The event name is used exactly as passed, whereas the context-taking methods below
            // log under a decoded name and put the caller's string into the Bundle. A null value
            // is accepted by putString and stored as a null string entry.
            val bundle = Bundle()
            bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
            Firebase.analytics.logEvent(event, bundle)
        }

        /**
         * Unlike its siblings, this makes no decode call before the null check. The caller's event
         * string goes into the Bundle as a value, not as the event name.
         */
        fun logValueEvent(context: Context?, event: String) {
            // A null context drops the event silently; nothing is thrown and nothing is queued for
            // later.
            if (context == null) return
            val data: Bundle = Bundle()
            data.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), event)
            // getInstance returns the shared analytics instance, and passing applicationContext
            // means an Activity, Service or any other Context yields that same app-wide instance.
            FirebaseAnalytics.getInstance(context.applicationContext).logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), data)
        }

        /**
         * Follows the common pattern: null context means return, otherwise log one string entry
         * under a decoded key and a decoded event name. A null event is still logged, stored as a
         * null string.
         */
        fun logTagEvent(context: Context?, event: String?) {
            // This runs before the null check, so the decode happens even when the event is then
            // dropped.
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            if (context == null) return
            val data: Bundle = Bundle()
            data.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), event)
            FirebaseAnalytics.getInstance(context.applicationContext).logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), data)
        }

        /**
         * Same steps as logTagEvent: a discarded decode, the null-context return, then one string
         * entry logged under a decoded event name.
         */
        fun logKeyEvent(context: Context?, event: String?) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            if (context == null) return
            val bundle: Bundle = Bundle()
            bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), event)
            FirebaseAnalytics.getInstance(context.applicationContext).logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), bundle)
        }

        /**
         * Same steps as logTagEvent. Callers choose among these near-identical methods only by
         * which decode calls each one makes for its key and event name.
         */
        fun logStringEvent(context: Context?, event: String?) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            if (context == null) return
            val bundle: Bundle = Bundle()
            bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), event)
            FirebaseAnalytics.getInstance(context.applicationContext).logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), bundle)
        }

        /**
         * Logs the event string and, when present, a second detail string in the same Bundle. For
         * example, detail "home" gives two entries, while detail null, "" or "   " gives only the
         * event entry, because isNullOrBlank is true for all three.
         */
        fun logDetailEvent(context: Context?, event: String?, detail: String? = null) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            if (context == null) return
            val bundle: Bundle = Bundle()
            bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), event)
            // Blank details are left out rather than stored as empty strings, so the second key
            // only appears with real text.
            if (!detail.isNullOrBlank()) {
                bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), detail)
            }
            FirebaseAnalytics.getInstance(context.applicationContext).logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), bundle)
        }

        /**
         * Same steps as logTagEvent: a discarded decode, the null-context return, then one string
         * entry logged under a decoded event name.
         */
        fun logMessageEvent(context: Context?, event: String?) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            if (context == null) return
            val bundle: Bundle = Bundle()
            bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), event)
            FirebaseAnalytics.getInstance(context.applicationContext).logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), bundle)
        }

        /**
         * The context parameter is non-null, so Kotlin callers cannot pass null. A Java caller
         * passing null gets a NullPointerException from Kotlin's parameter check before any step
         * below runs, unlike the early return in the sibling methods.
         */
        fun logBasicEvent(context: Context, event: String?) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context.applicationContext)
            val data: Bundle = Bundle()
            data.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), event)
            firebaseAnalytics.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), data)
        }

        @Keep
        @JvmStatic
        fun logFirebase(event: String, vararg params: Any) {
            // params is read as key, value, key, value. For example ("screen", "home", "count", 3)
            // gives putString("screen", "home") and putInt("count", 3). With an odd count such as
            // ("a", 1, "b"), the trailing key "b" has no value and is skipped, leaving only a=1.
            val length: Int = params.size
            val bundle: Bundle = Bundle()
            // params holds alternating keys and values
            var i: Int = 0
            while (i < length) {
                // Any object can act as a key; its toString() becomes the Bundle key, so 7 as a
                // key becomes "7". A repeated key overwrites the earlier entry in the Bundle.
                val param: String = params[i].toString()
                // This guard is what skips a trailing key with no value; without it, params[i + 1]
                // would throw ArrayIndexOutOfBoundsException on an odd count.
                if (i + 0x1 < length) {
                    val obj: Any = params[i + 0x1]
                    if (obj is String) {
                        bundle.putString(param, obj as String?)
                    } else if (obj is Int) {
                        bundle.putInt(param, obj as Int)
                    } else if (obj is Long) {
                        bundle.putLong(param, obj as Long)
                    } else if (obj is Boolean) {
                        bundle.putBoolean(param, obj as Boolean)
                    } else if (obj is Float) {
                        bundle.putFloat(param, obj as Float)
                    } else if (obj is Double) {
                        bundle.putDouble(param, obj as Double)
                    } else {
                        // Every other type, including collections and custom objects, is stored as
                        // its toString() text, so the entry is always a string here.
                        bundle.putString(param, obj.toString())
                    }
                }
                // Steps by two so i always lands on a key; for four params it visits indices 0 and
                // 2.
                i += 0x2
            }
            // The logged name is a decoded prefix followed directly by the caller's event, with no
            // separator added. The prefix and event together must form a name Firebase accepts.
            Firebase.analytics.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + event, bundle)
        }

        /**
         * Same steps as logTagEvent: a discarded decode, the null-context return, then one string
         * entry logged under a decoded event name.
         */
        fun logActionEvent(context: Context?, event: String?) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            if (context == null) return
            val bundle: Bundle = Bundle()
            bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), event)
            FirebaseAnalytics.getInstance(context.applicationContext).logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), bundle)
        }

        fun debugLog(tag: String?, message: String) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        @Keep
        @JvmStatic
        fun errorLogEvent(errorCode: String) {
        }

        fun trace(message: String?) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }
}
