/*
 * Gives process-wide access to one private SharedPreferences file, whose name comes from
 * Intrinsics.decode. The file is opened on the first getPrefs call and reused after that.
 */
package app.settings

import android.content.Context
import android.content.SharedPreferences
import app.util.Intrinsics

class PrefsStore private constructor() {
    private val prefsName = Intrinsics.decode(byteArrayOf(), byteArrayOf())
    private var prefs: SharedPreferences? = null

    companion object {
        val instance: PrefsStore = Singletons.instance
    }

    fun getPrefs(context: Context): SharedPreferences {
        if (prefs == null) {
            prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        }
        return prefs!!
    }
    /**
     * The JVM initializes this holder object on first access, so PrefsStore() runs only once.
     */
    private object Singletons {
        val instance = PrefsStore()
    }
}
