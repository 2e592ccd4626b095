/*
 * Room migration from schema version 1 to 2 that executes one SQL statement produced by
 * StringDecoder.
 */
package app.locker.core

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import util.StringDecoder

class ReplySender : Migration(1, 2) {

    override fun migrate(connection: SupportSQLiteDatabase) {
        val sql = StringDecoder.decodeString(byteArrayOf(), byteArrayOf())
        connection.execSQL(sql)
    }
}
