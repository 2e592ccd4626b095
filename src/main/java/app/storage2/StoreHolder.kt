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
}
