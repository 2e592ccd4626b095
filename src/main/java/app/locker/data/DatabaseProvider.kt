/*
 * Holds one lazily created Room database and its DAO: the first Builder.getDao call builds the
 * database under databaseName, and each later call returns the cached DAO.
 */
package app.locker.data

import android.content.Context
import androidx.room.Room
import app.locker.applock.kernel.room.invader.InvaderDatabase
import util.StringDecoder

object DatabaseProvider {

    val builder = Builder()

    private var database: InvaderDatabase? = null
    private var dao: EntryDao? = null
    private var databaseName: String =
        StringDecoder.decodeString(byteArrayOf(), byteArrayOf())

    class Builder {
        fun getDao(context: Context): EntryDao {
            if (dao == null) {
                if (database == null) {
                    // Uses the application context so the cached database does not keep the
                    // caller's Activity alive.
                    database =
                        Room.databaseBuilder(
                            context.applicationContext,
                            InvaderDatabase::class.java,
                            databaseName,
                        ).build()
                }
                dao = database!!.getInvaderDao()
            }
            return dao!!
        }
    }
}
