/*
 * Keeps one lazily opened SharedPreferences under a decoded file name. It is reached through the
 * companion's instance, which returns the single PrefsHolder created in Constants.
 */
package settings

import android.content.Context
import android.content.SharedPreferences
import util.StringDecoder

class PrefsHolder {
    private val prefsName: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private var preferences: SharedPreferences? = null

    /**
     * The first call opens the file in private mode. Later calls return the cached object whatever
     * context is passed.
     */
    fun getPreferences(context: Context): SharedPreferences {
        if (preferences == null) {
            preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        }
        return preferences!!
    }

    companion object {
        val instance = Constants.instance
            get(): PrefsHolder {
                return field
            }
    }

    object Constants {
        val instance = PrefsHolder()
    }
}
