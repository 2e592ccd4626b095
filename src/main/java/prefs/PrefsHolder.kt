/*
 * Stores the app's flags, counters, names and tokens, each under its own key produced by a
 * StringCodec.decode call. Every function sits in the companion and has the same two-branch shape.
 * On each call it asks MMKVManager.isMmkvSupported() and then uses either the default MMKV
 * instance or the SharedPreferences returned by the aliased settings.PrefsHolder helper. The class
 * keeps no state of its own, so no call has to come first, and each branch reads only its own
 * store. A Context is used only on the SharedPreferences branch.
 */
package prefs

import android.content.Context
import app.locker.applock.enumclazz.MessageTypeEnum
import app.locker.common.manager.MMKVManager
import codec.StringCodec
import com.tencent.mmkv.MMKV
import settings.PrefsHolder as SharedPrefsHelper

// Every value goes to MMKV when it is in use, otherwise to the shared preferences.
class PrefsHolder {

    /**
     * Callers use these as PrefsHolder.setPinned(...) with no instance. SharedPrefsHelper is an
     * import alias for settings.PrefsHolder, not for this class.
     */
    companion object {
        /**
         * With a null context on the fallback branch the write is silently dropped. Every setter
         * here follows this rule except setFlag.
         */
        fun setPinned(context: Context?, value: Boolean) {
            if (MMKVManager.isMmkvSupported()) {
                MMKV.defaultMMKV().encode(StringCodec.decode(byteArrayOf(), byteArrayOf()), value)
            } else {
                val helper = SharedPrefsHelper.instance
                if (context != null) {
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so the setter reports no result.
                    helper.getPreferences(context).edit()
                        .putBoolean(StringCodec.decode(byteArrayOf(), byteArrayOf()), value).apply()
                }
            }
        }

        /**
         * On the fallback branch both a null context and a missing key give -1. The MMKV branch
         * passes no default, so a missing key there returns MMKV's own default rather than -1.
         */
        fun getSavedIndex(context: Context?): Int {
            return if (MMKVManager.isMmkvSupported()) {
                MMKV.defaultMMKV().decodeInt(StringCodec.decode(byteArrayOf(), byteArrayOf()))
            } else {
                val helper = SharedPrefsHelper.instance
                if (context == null) -1
                else helper.getPreferences(context)
                    .getInt(StringCodec.decode(byteArrayOf(), byteArrayOf()), -1)
            }
        }

        /**
         * The whole set is stored as one entry. MMKV's encode has a Set<String> overload, and the
         * fallback branch uses putStringSet.
         */
        fun setSavedNames(context: Context?, names: Set<String>) {
            if (MMKVManager.isMmkvSupported()) {
                MMKV.defaultMMKV().encode(StringCodec.decode(byteArrayOf(), byteArrayOf()), names)
            } else {
                val helper = SharedPrefsHelper.instance
                if (context != null) {
                    helper.getPreferences(context).edit()
                        .putStringSet(StringCodec.decode(byteArrayOf(), byteArrayOf()), names).apply()
                }
            }
        }

        /**
         * Reads one string. On the fallback branch a null context or an absent key gives null.
         */
        fun getSavedName(context: Context?): String? {
            return if (MMKVManager.isMmkvSupported()) {
                MMKV.defaultMMKV().decodeString(StringCodec.decode(byteArrayOf(), byteArrayOf()))
            } else {
                val helper = SharedPrefsHelper.instance
                if (context == null) null
                else helper.getPreferences(context)
                    .getString(StringCodec.decode(byteArrayOf(), byteArrayOf()), null)
            }
        }

        /**
         * Same shape as getSavedName, but the key comes from its own decode call. The fallback
         * branch returns null for a null context or a missing entry.
         */
        fun getSavedKey(context: Context?): String? {
            return if (MMKVManager.isMmkvSupported()) {
                MMKV.defaultMMKV().decodeString(StringCodec.decode(byteArrayOf(), byteArrayOf()))
            } else {
                val helper = SharedPrefsHelper.instance
                if (context == null) null
                else helper.getPreferences(context)
                    .getString(StringCodec.decode(byteArrayOf(), byteArrayOf()), null)
            }
        }

        /**
         * Precondition: on the fallback branch the context must be non-null. The !! operator
         * throws NullPointerException here, whereas the other setters skip the write.
         */
        fun setFlag(context: Context?, value: Boolean) {
            if (MMKVManager.isMmkvSupported()) {
                MMKV.defaultMMKV().encode(StringCodec.decode(byteArrayOf(), byteArrayOf()), value)
            } else {
                val helper = SharedPrefsHelper.instance
                helper.getPreferences(context!!).edit()
                    .putBoolean(StringCodec.decode(byteArrayOf(), byteArrayOf()), value).apply()
            }
        }

        /**
         * Defaults to 0 on both branches, including when the context is null. getMessageType
         * passes this number to MessageTypeEnum.ofTag.
         */
        fun getState(context: Context?): Int {
            return if (MMKVManager.isMmkvSupported()) {
                MMKV.defaultMMKV().decodeInt(StringCodec.decode(byteArrayOf(), byteArrayOf()), 0)
            } else {
                val helper = SharedPrefsHelper.instance
                if (context != null) helper.getPreferences(context)
                    .getInt(StringCodec.decode(byteArrayOf(), byteArrayOf()), 0)
                else 0
            }
        }

        /**
         * Stores the enum's tag int rather than its name or ordinal. Reading it back therefore
         * relies on MessageTypeEnum.ofTag accepting that tag.
         */
        fun saveMessageType(context: Context?, type: MessageTypeEnum) {
            if (MMKVManager.isMmkvSupported()) {
                MMKV.defaultMMKV().encode(StringCodec.decode(byteArrayOf(), byteArrayOf()), type.tag)
            } else {
                val helper = SharedPrefsHelper.instance
                if (context != null) {
                    helper.getPreferences(context).edit()
                        .putInt(StringCodec.decode(byteArrayOf(), byteArrayOf()), type.tag).apply()
                }
            }
        }

        /** The stored message type: [getState] reads the int that [saveMessageType] writes. */
        fun getMessageType(context: Context?): MessageTypeEnum = MessageTypeEnum.ofTag(getState(context))

        /**
         * Both branches default to false, so an unset key, a null context and a stored false all
         * look the same to the caller.
         */
        fun isPinned(context: Context?): Boolean {
            return if (MMKVManager.isMmkvSupported()) {
                MMKV.defaultMMKV().decodeBool(StringCodec.decode(byteArrayOf(), byteArrayOf()), false)
            } else {
                val helper = SharedPrefsHelper.instance
                if (context != null) helper.getPreferences(context)
                    .getBoolean(StringCodec.decode(byteArrayOf(), byteArrayOf()), false)
                else false
            }
        }

        /**
         * Writes a single string with encode or putString. A null context on the fallback branch
         * makes this a no-op.
         */
        fun setSavedName(context: Context?, value: String) {
            if (MMKVManager.isMmkvSupported()) {
                MMKV.defaultMMKV().encode(StringCodec.decode(byteArrayOf(), byteArrayOf()), value)
            } else {
                val helper = SharedPrefsHelper.instance
                if (context != null) {
                    helper.getPreferences(context).edit()
                        .putString(StringCodec.decode(byteArrayOf(), byteArrayOf()), value).apply()
                }
            }
        }

        /**
         * Writes a boolean under its own decoded key. On the fallback branch a null context is
         * ignored instead of throwing.
         */
        fun setVisible(context: Context?, value: Boolean) {
            if (MMKVManager.isMmkvSupported()) {
                MMKV.defaultMMKV().encode(StringCodec.decode(byteArrayOf(), byteArrayOf()), value)
            } else {
                val helper = SharedPrefsHelper.instance
                if (context != null) {
                    helper.getPreferences(context).edit()
                        .putBoolean(StringCodec.decode(byteArrayOf(), byteArrayOf()), value).apply()
                }
            }
        }

        /**
         * Returns null on the fallback branch when the context is null or nothing has been stored
         * under the key.
         */
        fun getSavedToken(context: Context?): String? {
            return if (MMKVManager.isMmkvSupported()) {
                MMKV.defaultMMKV().decodeString(StringCodec.decode(byteArrayOf(), byteArrayOf()))
            } else {
                val helper = SharedPrefsHelper.instance
                if (context == null) null
                else helper.getPreferences(context)
                    .getString(StringCodec.decode(byteArrayOf(), byteArrayOf()), null)
            }
        }

        /**
         * Writes an int with encode or putInt. getPosition reports a missing value as -1, so a
         * stored -1 looks the same as a missing one when read there.
         */
        fun setPosition(context: Context?, value: Int) {
            if (MMKVManager.isMmkvSupported()) {
                MMKV.defaultMMKV().encode(StringCodec.decode(byteArrayOf(), byteArrayOf()), value)
            } else {
                val helper = SharedPrefsHelper.instance
                if (context != null) {
                    helper.getPreferences(context).edit()
                        .putInt(StringCodec.decode(byteArrayOf(), byteArrayOf()), value).apply()
                }
            }
        }

        /**
         * Unlike every other read, the MMKV branch opens a named instance through mmkvWithID. It
         * uses MULTI_PROCESS_MODE, which lets several processes of the app open the same file, and
         * the third argument is the crypt key. Both branches default to 0.
         */
        fun getCount(context: Context?): Int {
            return if (MMKVManager.isMmkvSupported()) {
                // The named instance is fetched on every call, and the ID, crypt key and entry key
                // each come from separate decode calls.
                MMKV.mmkvWithID(
                    StringCodec.decode(byteArrayOf(), byteArrayOf()),
                    MMKV.MULTI_PROCESS_MODE,
                    StringCodec.decode(byteArrayOf(), byteArrayOf())
                ).decodeInt(StringCodec.decode(byteArrayOf(), byteArrayOf()), 0)
            } else {
                val helper = SharedPrefsHelper.instance
                if (context != null) helper.getPreferences(context)
                    .getInt(StringCodec.decode(byteArrayOf(), byteArrayOf()), 0)
                else 0
            }
        }

        /**
         * Writes an int under its own decoded key. Skipped on the fallback branch when the context
         * is null.
         */
        fun setState(context: Context?, value: Int) {
            if (MMKVManager.isMmkvSupported()) {
                MMKV.defaultMMKV().encode(StringCodec.decode(byteArrayOf(), byteArrayOf()), value)
            } else {
                val helper = SharedPrefsHelper.instance
                if (context != null) {
                    helper.getPreferences(context).edit()
                        .putInt(StringCodec.decode(byteArrayOf(), byteArrayOf()), value).apply()
                }
            }
        }

        /**
         * Reads a boolean defaulting to false. A null context on the fallback branch also gives
         * false without opening any preferences.
         */
        fun isVisible(context: Context?): Boolean {
            return if (MMKVManager.isMmkvSupported()) {
                MMKV.defaultMMKV().decodeBool(StringCodec.decode(byteArrayOf(), byteArrayOf()), false)
            } else {
                val helper = SharedPrefsHelper.instance
                if (context != null) helper.getPreferences(context)
                    .getBoolean(StringCodec.decode(byteArrayOf(), byteArrayOf()), false)
                else false
            }
        }

        /**
         * Same default rule as isVisible: false for a missing key on either branch and for a null
         * context on the fallback branch.
         */
        fun isHidden(context: Context?): Boolean {
            return if (MMKVManager.isMmkvSupported()) {
                MMKV.defaultMMKV().decodeBool(StringCodec.decode(byteArrayOf(), byteArrayOf()), false)
            } else {
                val helper = SharedPrefsHelper.instance
                if (context != null) helper.getPreferences(context)
                    .getBoolean(StringCodec.decode(byteArrayOf(), byteArrayOf()), false)
                else false
            }
        }

        /**
         * Writes through defaultMMKV, not through the named multi-process instance that getCount
         * opens on the MMKV branch.
         */
        fun setCount(context: Context?, value: Int) {
            if (MMKVManager.isMmkvSupported()) {
                MMKV.defaultMMKV().encode(StringCodec.decode(byteArrayOf(), byteArrayOf()), value)
            } else {
                val helper = SharedPrefsHelper.instance
                if (context != null) {
                    helper.getPreferences(context).edit()
                        .putInt(StringCodec.decode(byteArrayOf(), byteArrayOf()), value).apply()
                }
            }
        }

        /**
         * Gives false when nothing is stored, and also on the fallback branch when the context is
         * null.
         */
        fun isActive(context: Context?): Boolean {
            return if (MMKVManager.isMmkvSupported()) {
                MMKV.defaultMMKV().decodeBool(StringCodec.decode(byteArrayOf(), byteArrayOf()), false)
            } else {
                val helper = SharedPrefsHelper.instance
                if (context != null) helper.getPreferences(context)
                    .getBoolean(StringCodec.decode(byteArrayOf(), byteArrayOf()), false)
                else false
            }
        }

        /**
         * Here both branches pass -1 as the default. Example: with MMKV unsupported and a null
         * context it returns -1 without touching storage. With a context but no stored entry it
         * also returns -1.
         */
        fun getPosition(context: Context?): Int {
            return if (MMKVManager.isMmkvSupported()) {
                MMKV.defaultMMKV().decodeInt(StringCodec.decode(byteArrayOf(), byteArrayOf()), -1)
            } else {
                val helper = SharedPrefsHelper.instance
                if (context != null) helper.getPreferences(context)
                    .getInt(StringCodec.decode(byteArrayOf(), byteArrayOf()), -1)
                else -1
            }
        }

        /**
         * A boolean read that defaults to false on both branches. The fallback branch needs a
         * context to return anything else.
         */
        fun isEnabled(context: Context?): Boolean {
            return if (MMKVManager.isMmkvSupported()) {
                MMKV.defaultMMKV().decodeBool(StringCodec.decode(byteArrayOf(), byteArrayOf()), false)
            } else {
                val helper = SharedPrefsHelper.instance
                if (context != null) helper.getPreferences(context)
                    .getBoolean(StringCodec.decode(byteArrayOf(), byteArrayOf()), false)
                else false
            }
        }

        /**
         * Stores the active argument as a boolean. As in most setters, a null context on the
         * fallback branch drops the write.
         */
        fun setActivated(context: Context?, active: Boolean) {
            if (MMKVManager.isMmkvSupported()) {
                MMKV.defaultMMKV().encode(StringCodec.decode(byteArrayOf(), byteArrayOf()), active)
            } else {
                val helper = SharedPrefsHelper.instance
                if (context != null) {
                    helper.getPreferences(context).edit()
                        .putBoolean(StringCodec.decode(byteArrayOf(), byteArrayOf()), active).apply()
                }
            }
        }
    }

}
