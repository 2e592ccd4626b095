/*
 * Lazily builds one InvaderDatabase and caches both it and its InvaderDao in shared object fields,
 * so later getDao calls reuse them instead of building again.
 */
package app.database2

import android.content.Context
import app.locker.applock.kernel.room.invader.InvaderDatabase
import app.util.case__2
import s6.new__2

object InvaderDatabaseHolder {
    public var database: InvaderDatabase? = null

    public var dao: InvaderDao? = null

    val provider = DaoProvider()

    /**
     * Passed to the database builder only on the first build, so changing it afterwards has no
     * effect on the cached database.
     */
    public var databaseName = case__2.throws__3(byteArrayOf(), byteArrayOf())

    public class DaoProvider {
        public fun getDao(context: Context): InvaderDao {
            if (dao == null) {
                if (database == null) {
                    database = new__2.static__3(
                        context.applicationContext,
                        InvaderDatabase::class.java,
                        databaseName,
                    ).if__3() as InvaderDatabase
                }
                dao = database!!.invaderDao()
            }

            return dao!!
        }
    }
}
