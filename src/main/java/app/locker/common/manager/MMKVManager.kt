/*
 * Keeps a lazily opened SharedPreferences handle and MMKV accessors, and stores one boolean flag
 * in either SharedPreferences or the default MMKV instance, chosen by the device's ABIs. readFlag
 * and writeFlag both branch on isMmkvSupported, so on a given device both go to the same store.
 * getPrefs caches its first result in the shared prefs field, so later calls ignore the context
 * they pass. The same prefs also hold a lock theme integer, and a helper looks up the platform's
 * navigation bar width.
 */
package app.locker.common.manager

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.annotation.Keep
import com.tencent.mmkv.MMKV
import app.locker.util.package__2

class MMKVManager {
    companion object {
        @JvmField
        var prefs: SharedPreferences? = null
        @JvmField
        val prefsName: String = package__2.extends__3(
            byteArrayOf(),
            byteArrayOf()
        )

        // True when the device's supported ABIs include either of two specific ABIs
        fun isMmkvSupported(): Boolean {
            return Build.SUPPORTED_ABIS.contains(
                package__2.extends__3(
                    byteArrayOf(),
                    byteArrayOf()
                )
            ) || Build.SUPPORTED_ABIS.contains(
                package__2.extends__3(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
        }

        fun getPrefs(context: Context): SharedPreferences {
            if (prefs == null) {
                // Only the first caller's context is used to open the file, and MODE_PRIVATE keeps
                // it private to this app.
                prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
            }
            return prefs!!
        }

        @JvmStatic
        @Keep
        fun getMMKV(): MMKV {
            // Nothing is cached here, so each call asks MMKV for the instance by its ID.
            val mmkv: MMKV = MMKV.mmkvWithID(
                package__2.extends__3(
                    byteArrayOf(),
                    byteArrayOf()
                ),
                // single-process mode
                1,
                package__2.extends__3(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
            return mmkv
        }

        // Reads the flag from SharedPreferences on the matching ABIs, otherwise from the default MMKV
        fun readFlag(context: Context): Boolean {
            return if (isMmkvSupported()) {
                // A missing key reads as true here and on the MMKV branch below.
                getPrefs(context).getBoolean(
                    package__2.extends__3(
                        byteArrayOf(),
                        byteArrayOf()
                    ), true
                )
            } else {
                MMKV.defaultMMKV().decodeBool(
                    package__2.extends__3(
                        byteArrayOf(),
                        byteArrayOf()
                    ), true
                )
            }
        }

        fun writeFlag(context: Context, flag: Boolean) {
            if (isMmkvSupported()) {
                // apply() commits the edit asynchronously, so a readFlag right after sees the new
                // value in memory before it reaches disk.
                getPrefs(context).edit().putBoolean(
                    package__2.extends__3(
                        byteArrayOf(),
                        byteArrayOf()
                    ),
                    flag
                ).apply()
            } else {
                MMKV.defaultMMKV().encode(
                    package__2.extends__3(
                        byteArrayOf(),
                        byteArrayOf()
                    ), flag
                )
            }
        }
    

        /** The lock screen's theme (1 black, 2 gray, else the default), kept in this app's prefs. */
        fun getThemeType(context: Context): Int = getPrefs(context).getInt("lock_theme_type", 0)

        /** The width of the navigation bar, added to the cover's width in landscape. */
        fun getNavBarWidth(context: Context): Int {
            // getIdentifier returns 0 when the platform has no such dimen, and the width then
            // falls back to 0.
            val id = context.resources.getIdentifier("navigation_bar_width", "dimen", "android")
            return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
        }
    }
}
