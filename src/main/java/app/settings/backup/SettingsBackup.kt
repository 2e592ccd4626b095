/*
 * Holds one shared instance, created through the Holder object, which hands out a private
 * SharedPreferences file named by package__2.extends__3. The first getPrefs call opens the file
 * and later calls reuse it.
 */
package app.settings.backup

import android.content.Context
import android.content.SharedPreferences
import app.locker.util.package__2

class SettingsBackup {
    private val prefsName: String = package__2.extends__3(byteArrayOf(), byteArrayOf())

    companion object {
        val instance: SettingsBackup = Holder.instance
    }

    private object Holder {
        val instance: SettingsBackup = SettingsBackup()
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
