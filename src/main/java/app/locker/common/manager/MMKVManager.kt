package app.locker.common.manager

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.annotation.Keep
import com.tencent.mmkv.MMKV
import app.locker.util.package__2
import v7.goto__2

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
            return goto__2.P(
                Build.SUPPORTED_ABIS,
                package__2.extends__3(
                    byteArrayOf(),
                    byteArrayOf()
                )
            ) || goto__2.P(
                Build.SUPPORTED_ABIS,
                package__2.extends__3(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
        }

        fun getPrefs(context: Context): SharedPreferences {
            if (prefs == null) {
                prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
            }
            return prefs!!
        }

        @JvmStatic
        @Keep
        fun getMMKV(): MMKV {
            val mmkv: MMKV = MMKV.import__3(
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
                getPrefs(context).getBoolean(
                    package__2.extends__3(
                        byteArrayOf(),
                        byteArrayOf()
                    ), true
                )
            } else {
                MMKV.goto__3().if__4(
                    package__2.extends__3(
                        byteArrayOf(),
                        byteArrayOf()
                    ), true
                )
            }
        }

        fun writeFlag(context: Context, flag: Boolean) {
            if (isMmkvSupported()) {
                getPrefs(context).edit().putBoolean(
                    package__2.extends__3(
                        byteArrayOf(),
                        byteArrayOf()
                    ),
                    flag
                ).apply()
            } else {
                MMKV.goto__3().const__3(
                    package__2.extends__3(
                        byteArrayOf(),
                        byteArrayOf()
                    ), flag
                )
            }
        }
    }
}
