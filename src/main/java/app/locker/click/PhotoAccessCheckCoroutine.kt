// Saves that an intruder photo has been viewed (its isHidden flag) in the intruder database.
package app.locker.click

import android.content.Context
import app.locker.data.DatabaseProvider
import app.locker.data.InvaderEntry

suspend fun PhotoAccessCheckCoroutine(context: Context, photo: InvaderEntry) {
    // findIndex is the DAO's update
    DatabaseProvider.builder.getDao(context).findIndex(photo)
}
