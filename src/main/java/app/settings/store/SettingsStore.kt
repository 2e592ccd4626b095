/*
 * Holds one shared instance that opens a private SharedPreferences file, named by
 * package__2.extends__3, on the first getPrefs call and caches it afterwards. @JvmField lets Java
 * read instance as a static field.
 */
package app.settings.store

import android.content.Context
import android.content.SharedPreferences
import app.locker.util.package__2

class SettingsStore {
    private val prefsName: String = package__2.extends__3(byteArrayOf(), byteArrayOf())

    companion object {
        @JvmField
        val instance: SettingsStore = Holder.instance
    }

    private object Holder {
        val instance: SettingsStore = SettingsStore()
    }

    private var prefs: SharedPreferences? = null

    fun getPrefs(context: Context): SharedPreferences {
        if (prefs == null) {
            prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        }
        // Non-null here, because the branch above assigns it on the first call.
        return prefs!!
    }
}
