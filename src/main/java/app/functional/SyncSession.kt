/*
 * Read-only pairing of an Android Context with a token string.
 */
package app.functional

import android.content.Context

interface SyncSession {
    val context: Context
    val token: String
}
