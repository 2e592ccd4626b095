/*
 * Acts as a cursor factory that binds a SqliteQuery's arguments onto the compiled SQLiteQuery just
 * before the cursor over it is created.
 */
package app.database

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import androidx.room.break__2
import sqlite.SqliteQuery

class QueryCursorFactory(private val target: SqliteQuery) :
    Function4<SQLiteDatabase?, SQLiteCursorDriver?, String?, SQLiteQuery?, Cursor> {
    override fun invoke(
        db: SQLiteDatabase?,
        masterQuery: SQLiteCursorDriver?,
        editTable: String?,
        sqLiteQuery: SQLiteQuery?
    ): Cursor {
        // Binding has to happen before the SQLiteCursor is built; a null query throws here.
        target.bindTo(break__2(sqLiteQuery!!))
        return SQLiteCursor(
            masterQuery,
            editTable,
            sqLiteQuery
        )
    }
}
