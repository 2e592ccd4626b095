/*
 * Exposes an SQLiteStatement as a SqliteStatement; the two execute calls forward to it, and the
 * other members come from break__2.
 */
package app.database

import android.database.sqlite.SQLiteStatement
import androidx.room.break__2
import sqlite.SqliteStatement

class SqliteStatementWrapper(
    private val delegate: SQLiteStatement,
) : SqliteStatement, break__2(delegate) {
    override fun executeUpdateDelete(): Int = delegate.executeUpdateDelete()

    override fun executeInsert(): Long = delegate.executeInsert()
}
