/*
 * Reads and writes a few single settings values in one of two backends, chosen again on every
 * call. The default MMKV instance is used when isMmkvSupported finds one of three ABI names in
 * Build.SUPPORTED_ABIS; otherwise the code uses the SharedPreferences that SettingsBackup.instance
 * returns for the context. The ABI list does not change on a device, so a value written through
 * one backend is read back from the same one. Every key comes from a package__2.extends__3 call.
 */
package app.prefs2

import android.content.Context
import android.os.Build
import app.settings.backup.SettingsBackup
import com.tencent.mmkv.MMKV
import app.locker.util.package__2

object KeyValueStore {
    @JvmField
    val accessor: Accessor = Accessor()

    class Accessor internal constructor() {
        fun isMmkvSupported(): Boolean {
            val array: Array<String> = Build.SUPPORTED_ABIS
            val arr: Array<out String> = array
            // True when any of the three names is present; the nested negations amount to a plain
            // OR of the three contains checks.
            return !(!arr.contains(package__2.extends__3(byteArrayOf(), byteArrayOf())) && !arr.contains(package__2.extends__3(byteArrayOf(), byteArrayOf())) && !arr.contains(package__2.extends__3(byteArrayOf(), byteArrayOf())))
        }

        public fun readStringOrEmpty(ctx: Context?): String {
            val resultStr: String
            val nullableStr: String?
            if (isMmkvSupported()) {
                // MMKV returns null for a missing key, and that null is turned into an empty
                // string here.
                nullableStr = MMKV.defaultMMKV().decodeString(package__2.extends__3(byteArrayOf(), byteArrayOf()))
                if (nullableStr == null) return ""
                resultStr = nullableStr
            } else {
                // The instance is dereferenced before ctx is checked, so a null
                // SettingsBackup.instance throws even when ctx is null. A null ctx then gives the
                // empty default without reading preferences.
                val backup: SettingsBackup = SettingsBackup.instance!!
                if (ctx == null) return ""
                val prefs = backup.getPrefs(ctx)
                nullableStr = prefs.getString(package__2.extends__3(byteArrayOf(), byteArrayOf()), "")
                if (nullableStr == null) return ""
                resultStr = nullableStr
            }
            return resultStr
        }

        public fun readBooleanDefaultFalse(ctx: Context?): Boolean {
            if (isMmkvSupported()) {
                return MMKV.defaultMMKV().decodeBool(package__2.extends__3(byteArrayOf(), byteArrayOf()), false)
            }
            val backup: SettingsBackup = SettingsBackup.instance!!
            if (ctx == null) return false
            val prefs = backup.getPrefs(ctx)
            return prefs.getBoolean(package__2.extends__3(byteArrayOf(), byteArrayOf()), false)
        }

        // Same steps as readBooleanDefaultFalse, except that a missing key or a null ctx gives
        // true.
        public fun readBooleanDefaultTrue(ctx: Context?): Boolean {
            if (isMmkvSupported()) {
                return MMKV.defaultMMKV().decodeBool(package__2.extends__3(byteArrayOf(), byteArrayOf()), true)
            }
            val backup: SettingsBackup = SettingsBackup.instance!!
            if (ctx == null) return true
            val prefs = backup.getPrefs(ctx)
            return prefs.getBoolean(package__2.extends__3(byteArrayOf(), byteArrayOf()), true)
        }

        public fun putString2(ctx: Context?, value: String?) {
            if (isMmkvSupported()) {
                MMKV.defaultMMKV().encode(package__2.extends__3(byteArrayOf(), byteArrayOf()), value)
                return
            }
            val backup: SettingsBackup = SettingsBackup.instance!!
            if (ctx == null) return
            val prefs = backup.getPrefs(ctx)
            // apply writes asynchronously. In SharedPreferences a null value removes the key, so a
            // later getString of that key returns its default.
            prefs.edit().putString(package__2.extends__3(byteArrayOf(), byteArrayOf()), value).apply()
        }

        public fun putBoolean2(ctx: Context?, value: Boolean) {
            if (isMmkvSupported()) {
                MMKV.defaultMMKV().encode(package__2.extends__3(byteArrayOf(), byteArrayOf()), value)
                return
            }
            val backup: SettingsBackup = SettingsBackup.instance!!
            if (ctx == null) return
            val prefs = backup.getPrefs(ctx)
            prefs.edit().putBoolean(package__2.extends__3(byteArrayOf(), byteArrayOf()), value).apply()
        }

        // Follows the same steps as readStringOrEmpty: a missing key, or a null ctx on the
        // preferences path, gives an empty string.
        public fun readString(ctx: Context?): String {
            val resultStr: String
            val nullableStr: String?
            if (isMmkvSupported()) {
                nullableStr = MMKV.defaultMMKV().decodeString(package__2.extends__3(byteArrayOf(), byteArrayOf()))
                if (nullableStr == null) return ""
                resultStr = nullableStr
            } else {
                val backup: SettingsBackup = SettingsBackup.instance!!
                if (ctx == null) return ""
                val prefs = backup.getPrefs(ctx)
                nullableStr = prefs.getString(package__2.extends__3(byteArrayOf(), byteArrayOf()), "")
                if (nullableStr == null) return ""
                resultStr = nullableStr
            }
            return resultStr
        }
    }
}
