/*
 * Declares a version 3 Room database over one entity table, reached through its DAO, with
 * migrations from versions 1 and 2. Each migration runs decoded SQL statements. The 2-to-3 step
 * also reads every existing row into entities and posts that list to the companion's LiveData, so
 * its observers, not the migration, receive the old rows.
 */
package app.locker.android.app.googledrive.db

import androidx.lifecycle.MutableLiveData
import androidx.room.Database
import androidx.room.RoomDatabase
import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity
import dao.VaultFileInfoDao
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import strings.StringDecoder
import java.util.ArrayList

@Database(
    entities = [VaultFileInfoEntity::class],
    version = 3
)
abstract class VaultFileInfoDatabase : RoomDatabase() {
    companion object {
        //创建迁移对象
        @JvmField
        val MIGRATION_1_2 = Migration1To2()
        @JvmField
        val MIGRATION_2_3 = Migration2To3()
        /**
         * Shared by all instances. In this code only Migration2To3 sets it, and it gets an empty
         * list if the query returns no rows.
         */
        @JvmField
        val vaultFileInfoList = MutableLiveData<List<VaultFileInfoEntity>>()
    }

    abstract fun getVaultFileInfoDao(): VaultFileInfoDao


    class Migration1To2() : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
    }

    class Migration2To3(): Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )


            val vaultFileInfoSupers = ArrayList<VaultFileInfoEntity>()
            val cursor = database.query(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            // 获取表中数据
            if (cursor.moveToFirst()) {
                do {
                    // Columns are read by position, so the query's select order must match indices
                    // 0 to 12 exactly.
                    val typeInt = cursor.getInt(0)
                    val typeString = cursor.getString(1)
                    val oldName = cursor.getString(2)
                    val newName = cursor.getString(3)
                    val oldPath = cursor.getString(4)
                    val newPath = cursor.getString(5)
                    val size = cursor.getLong(6)
                    val date = cursor.getLong(7)
                    val duration = cursor.getLong(8)
                    val parentDir = cursor.getString(9)
                    val localOperatorDate = cursor.getLong(10)
                    val fileId = cursor.getString(11)
                    val syncState = cursor.getInt(12)
                    val vaultFileInfo = VaultFileInfoEntity().also {
                        it.id = 0
                        it.typeInt = typeInt
                        it.typeString = typeString
                        it.oldName = oldName
                        it.newName = newName
                        it.oldPath = oldPath
                        it.newPath = newPath
                        it.size = size
                        it.date = date
                        it.duration = duration
                        it.parentDir = parentDir
                        it.localOperatorDate = localOperatorDate
                        it.fileId = fileId
                        // Every migrated row gets local state 1 and operation type 1, whatever its
                        // earlier values.
                        it.localState = 1
                        it.localOperatorType = 1
                        // Only 1 stays 1; any other stored value, such as 2, becomes 0.
                        it.syncState = if (syncState == 1) 1 else 0
                        it.syncOperatorDate = localOperatorDate
                    }
                    vaultFileInfoSupers.add(vaultFileInfo)
                } while (cursor.moveToNext())
            }
            // postValue can be called from a non-main thread; observers get the list later on the
            // main thread, not during migrate.
            vaultFileInfoList.postValue(vaultFileInfoSupers)
            // Runs only after all rows have been copied into memory and posted.
            database.execSQL(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }
}
