/*
 * Declares a source of an Android Context and a String token for use inside this module.
 */
package app.drivesync

import android.content.Context

internal interface ContextTokenProvider {
    fun getContext(): Context
    fun getToken(): String
}
