/*
 * Picks a backend afresh on every call from Build.SUPPORTED_ABIS, so on one device every call uses
 * the same backend. Each key comes from a case__2.throws__3 call at the point of use. A null
 * context matters only on the PrefsStore path: writes then do nothing and reads return their
 * default. Reads never return null: strings fall back to empty, booleans to the default named in
 * the method.
 */
package app.preferences

import android.content.Context
import android.os.Build
import app.settings.PrefsStore
import com.tencent.mmkv.MMKV
import app.util.case__2

/** Reads/writes prefs via MMKV when one of the checked ABIs is supported, else via the app's preferences store. */
public object PreferenceStore {
    /**
     * Storage keeps no state, so this single instance only groups the methods.
     */
    public val storage = Storage()

    public class Storage {
        // True when any supported ABI equals one of three strings from case__2.throws__3; a
        // device's ABI list does not change, so the answer is stable.
        public fun shouldUseMmkv(): Boolean = Build.SUPPORTED_ABIS
            .any { it == case__2.throws__3(byteArrayOf(), byteArrayOf()) } ||
            Build.SUPPORTED_ABIS.any { it == case__2.throws__3(byteArrayOf(), byteArrayOf()) } ||
            Build.SUPPORTED_ABIS.any { it == case__2.throws__3(byteArrayOf(), byteArrayOf()) }

        public fun putString(context: Context?, value: String?) {
            if (shouldUseMmkv()) {
                MMKV.defaultMMKV().encode(case__2.throws__3(byteArrayOf(), byteArrayOf()), value)
            } else {
                // A null context returns without writing; apply queues the write instead of
                // blocking the caller.
                PrefsStore.instance.getPrefs(context ?: return).edit().putString(
                    case__2.throws__3(byteArrayOf(), byteArrayOf()),
                    value,
                ).apply()
            }
        }

        public fun putBoolean(context: Context?, value: Boolean) {
            if (shouldUseMmkv()) {
                MMKV.defaultMMKV().encode(case__2.throws__3(byteArrayOf(), byteArrayOf()), value)
            } else {
                // Same null-context early return and asynchronous apply as putString.
                PrefsStore.instance.getPrefs(context ?: return).edit().putBoolean(
                    case__2.throws__3(byteArrayOf(), byteArrayOf()),
                    value,
                ).apply()
            }
        }

        // A missing MMKV value and a missing prefs key both become the empty string, so callers
        // cannot tell an absent key from a stored empty one.
        public fun getString(context: Context?): String {
            return if (shouldUseMmkv()) {
                val mmkvResult = MMKV.defaultMMKV().decodeString(case__2.throws__3(byteArrayOf(), byteArrayOf()))
                mmkvResult ?: ""
            } else {
                // A null context returns the empty string straight from getString, skipping the
                // orEmpty below.
                PrefsStore.instance.getPrefs(context ?: return "").getString(
                    case__2.throws__3(byteArrayOf(), byteArrayOf()),
                    "",
                )
            }.orEmpty()
        }

        // Same result as getString, with the MMKV null check written inline.
        public fun readString(context: Context?): String {
            return if (shouldUseMmkv()) {
                MMKV.defaultMMKV().decodeString(case__2.throws__3(byteArrayOf(), byteArrayOf())) ?: ""
            } else {
                PrefsStore.instance.getPrefs(context ?: return "").getString(
                    case__2.throws__3(byteArrayOf(), byteArrayOf()),
                    "",
                )
            }.orEmpty()
        }

        // A missing key in either backend or a null context yields true, so a first read before
        // any write gives true.
        public fun getBooleanOrTrue(context: Context?): Boolean {
            return if (shouldUseMmkv()) {
                MMKV.defaultMMKV().decodeBool(case__2.throws__3(byteArrayOf(), byteArrayOf()), true)
            } else {
                PrefsStore.instance.getPrefs(context ?: return true).getBoolean(
                    case__2.throws__3(byteArrayOf(), byteArrayOf()),
                    true,
                )
            }
        }

        // Counterpart of getBooleanOrTrue: a missing key or null context yields false instead.
        public fun getBooleanOrFalse(context: Context?): Boolean {
            return if (shouldUseMmkv()) {
                MMKV.defaultMMKV().decodeBool(case__2.throws__3(byteArrayOf(), byteArrayOf()), false)
            } else {
                PrefsStore.instance.getPrefs(context ?: return false).getBoolean(
                    case__2.throws__3(byteArrayOf(), byteArrayOf()),
                    false,
                )
            }
        }
    }
}
