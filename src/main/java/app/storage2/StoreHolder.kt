package app.storage2

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings store: the lock that is set and the switches of the settings screens,
 * kept in the app's own preferences file. Callers reach it as `StoreHolder.instance.x`,
 * `StoreHolder.x` and `StoreHolder.INSTANCE.x`.
 */
object StoreHolder {
    private const val FILE = "store_holder"
    private const val KEY_LOCK_TYPE = "lock_type"
    private const val KEY_PASSWORD = "lock_password"
    private const val KEY_FINGERPRINT = "fingerprint_on"
    private const val KEY_FINGERPRINT_ONLY = "fingerprint_only"
    private const val KEY_INTRUDER = "intruder_on"
    private const val KEY_NOTIFICATION_HIDING = "notification_hiding_on"
    private const val KEY_PROTECT_ANSWER = "protect_answer"
    private const val KEY_PROTECT_QUESTION = "protect_question"
    private const val KEY_FAKE_ICON = "fake_icon_index"
    private const val KEY_TOTAL = "screen_total"

    @JvmField
    val instance: StoreHolder = this

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    /** The lock that is set: 0 none, 1 pattern, 2 number. */
    @JvmStatic
    fun readIndex(context: Context): Int = prefs(context).getInt(KEY_LOCK_TYPE, 0)

    @JvmStatic
    fun count(context: Context): Int = readIndex(context)

    @JvmStatic
    fun getStatus(context: Context): Int = readIndex(context)

    @JvmStatic
    fun isLockEnabled(context: Context): Boolean = readIndex(context) > 0

    @JvmStatic
    fun queryStatus(context: Context): Int = readIndex(context)

    @JvmStatic
    fun writeCount(context: Context, type: Int) = prefs(context).edit().putInt(KEY_LOCK_TYPE, type).apply()

    /** The PIN or pattern that is set. */
    @JvmStatic
    fun readLabel(context: Context): String? = prefs(context).getString(KEY_PASSWORD, null)

    @JvmStatic
    fun getPassword(context: Context): String? = readLabel(context)

    @JvmStatic
    fun writeLabel(context: Context, password: String) = prefs(context).edit().putString(KEY_PASSWORD, password).apply()

    /** Fingerprint unlock on. */
    @JvmStatic
    fun readSetting(context: Context): Boolean = prefs(context).getBoolean(KEY_FINGERPRINT, false)

    @JvmStatic
    fun writeFlag(context: Context, on: Boolean) = prefs(context).edit().putBoolean(KEY_FINGERPRINT, on).apply()

    /** Fingerprint only (no PIN or pattern shown). */
    @JvmStatic
    fun readFlag(context: Context): Boolean = prefs(context).getBoolean(KEY_FINGERPRINT_ONLY, false)

    @JvmStatic
    fun writeToggle(context: Context, on: Boolean) = prefs(context).edit().putBoolean(KEY_FINGERPRINT_ONLY, on).apply()

    /** Intruder selfie on. */
    @JvmStatic
    fun readOption(context: Context): Boolean = prefs(context).getBoolean(KEY_INTRUDER, false)

    /** The number of intruder photos kept. */
    @JvmStatic
    fun writeIndex(context: Context, count: Int) = prefs(context).edit().putInt("intruder_count", count).apply()

    @JvmStatic
    fun write(context: Context, on: Boolean) = prefs(context).edit().putBoolean(KEY_INTRUDER, on).apply()

    @JvmStatic
    fun isIntruderEnabled(context: Context): Boolean = readOption(context)

    @JvmStatic
    fun writeFlagDirect(context: Context, on: Boolean) = write(context, on)

    /** Notification hiding on. */
    @JvmStatic
    fun readToggle(context: Context): Boolean = prefs(context).getBoolean(KEY_NOTIFICATION_HIDING, false)

    @JvmStatic
    fun writeSetting(context: Context, on: Boolean) = prefs(context).edit().putBoolean(KEY_NOTIFICATION_HIDING, on).apply()

    /** The answer to the security question. */
    @JvmStatic
    fun readTitle(context: Context): String? = prefs(context).getString(KEY_PROTECT_ANSWER, null)

    @JvmStatic
    fun getStore(context: Context): String? = readTitle(context)

    @JvmStatic
    fun getProtectAnswer(context: Context): String? = readTitle(context)

    @JvmStatic
    fun writeProtectAnswer(context: Context, answer: String) = prefs(context).edit().putString(KEY_PROTECT_ANSWER, answer).apply()

    /** The security question. */
    @JvmStatic
    fun getProtectQuestion(context: Context): String? = prefs(context).getString(KEY_PROTECT_QUESTION, null)

    @JvmStatic
    fun readText(context: Context): String? = getProtectQuestion(context)

    @JvmStatic
    fun writeProtectQuestion(context: Context, question: String) = prefs(context).edit().putString(KEY_PROTECT_QUESTION, question).apply()

    /** The fake launcher icon chosen on the fake-icon screen: its index in the icon list. */
    @JvmStatic
    fun readCount(context: Context): Int = prefs(context).getInt(KEY_FAKE_ICON, 0)

    @JvmStatic
    fun getSelectedIconIndex(context: Context): Int = readCount(context)

    @JvmStatic
    fun writeSelectedIconIndex(context: Context, index: Int) = prefs(context).edit().putInt(KEY_FAKE_ICON, index).apply()

    /** The count the lock screens compare with the open screens before they send the close broadcast; nothing writes it yet (0). */
    @JvmStatic
    fun readTotal(context: Context): Int = prefs(context).getInt(KEY_TOTAL, 0)

    /** Fake crash cover shown over locked apps. */
    @JvmStatic
    fun readEnabled(context: Context): Boolean = prefs(context).getBoolean("crash_cover_on", false)

    @JvmStatic
    fun writeEnabled(context: Context, on: Boolean) = prefs(context).edit().putBoolean("crash_cover_on", on).apply()

    /** Lock newly installed apps. */
    @JvmStatic
    fun readSettingOnByDefault(context: Context): Boolean = prefs(context).getBoolean("lock_new_apps", true)

    @JvmStatic
    fun writeSettingOnByDefault(context: Context, on: Boolean) = prefs(context).edit().putBoolean("lock_new_apps", on).apply()

    /** The chosen relock-time row of the sort-exit screen. */
    @JvmStatic
    fun loadSortItems(context: Context): Int = prefs(context).getInt("relock_index", 0)

    @JvmStatic
    fun saveSortItems(context: Context, index: Int) = prefs(context).edit().putInt("relock_index", index).apply()
}
