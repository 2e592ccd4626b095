/*
 * Adapts an Android SQLiteDatabase to the SqliteMigrationTarget interface and forwards most calls
 * directly. Statements are wrapped in SqliteStatementWrapper. rawQueryWithArgs binds its arguments
 * through QueryCursorFactory when the cursor is built, instead of passing selection strings.
 * update assembles an UPDATE statement itself and binds the values and where arguments in one
 * array.
 */
package app.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.CancellationSignal
import android.text.TextUtils
import android.util.Pair
import sqlite.SimpleQuery
import sqlite.SqliteMigrationTarget
import sqlite.SqliteQuery
import sqlite.SqliteStatement

class DatabaseWrapper(
    private val delegate: SQLiteDatabase,
) : SqliteMigrationTarget {
    override val isWriteAheadLoggingEnabled: Boolean
        get() = delegate.isWriteAheadLoggingEnabled

    val attachedDatabases: List<Pair<String, String>>?
        get() = delegate.attachedDbs

    override fun close() = delegate.close()

    override fun execSql(sql: String) {
        delegate.execSQL(sql)
    }

    override fun compileStatement(sql: String): SqliteStatement {
        val statement = delegate.compileStatement(sql)
        return SqliteStatementWrapper(statement)
    }

    fun update(
        table: String,
        conflictAlgorithm: Int,
        values: ContentValues,
        whereClause: String?,
        whereArgs: Array<Any?>?
    ): Int {
        // An empty ContentValues would leave nothing after SET, so it throws
        // IllegalArgumentException.
        require(values.size() != 0) { "Empty values" }
        val numValues = values.size()
        // SET values take the first slots and where arguments follow, matching the order of the ?
        // placeholders; 2 values and 1 where argument give a 3-element array.
        val bindArgsSize = whereArgs?.size?.plus(numValues) ?: numValues
        val bindArgs = arrayOfNulls<Any>(bindArgsSize)

        val sql = buildString {
            append("UPDATE ")
            // Indexed by conflictAlgorithm in the order of SQLiteDatabase's CONFLICT_ constants, 0
            // to 5, and any other index throws; 0 yields plain "UPDATE table", 4 yields "UPDATE
            // OR IGNORE table".
            append(CONFLICT_CLAUSES[conflictAlgorithm])
            append(table)
            append(" SET ")

            var i = 0
            // Column order and bind order come from the same loop, so each value lines up with its
            // placeholder.
            for (colName in values.keySet()) {
                append(if (i > 0) "," else "")
                append(colName)
                bindArgs[i++] = values[colName]
                append("=?")
            }

            if (whereArgs != null) {
                for (i in numValues until bindArgsSize) {
                    bindArgs[i] = whereArgs[i - numValues]
                }
            }

            // With no where clause, every row in the table is updated.
            if (!TextUtils.isEmpty(whereClause)) {
                append(" WHERE ")
                append(whereClause)
            }
        }

        val stmt = compileStatement(sql)

        SimpleQuery.bind(stmt, bindArgs)

        return stmt.executeUpdateDelete()
    }

    override fun rawQuery(query: SqliteQuery, signal: CancellationSignal?): Cursor = delegate.rawQueryWithFactory(
        CursorFactoryAdapter(query, 0),
        query.sql,
        EMPTY_ARGS,
        null,
        signal!!
    )

    fun rawQueryWithArgs(query: String): Cursor =
        rawQueryWithArgs(SimpleQuery(query))

    /**
     * QueryCursorFactory binds the arguments when the cursor is created, so no selection arguments
     * are passed here.
     */
    override fun rawQueryWithArgs(query: SqliteQuery): Cursor = delegate.rawQueryWithFactory(
        CursorFactoryAdapter(QueryCursorFactory(query), 1),
        query.sql,
        EMPTY_ARGS,
        null
    )

    override fun beginTransaction() = delegate.beginTransaction()

    override fun setTransactionSuccessful() = delegate.setTransactionSuccessful()

    override fun endTransaction() = delegate.endTransaction()

    override fun beginTransactionNonExclusive() = delegate.beginTransactionNonExclusive()

    override val isOpen: Boolean
        get() = delegate.isOpen

    override val inTransaction: Boolean
        get() = delegate.inTransaction()

    val path: String?
        get() = delegate.path

    fun execSql(sql: String, bindArgs: Array<Any?>) {
        delegate.execSQL(sql, bindArgs)
    }

    companion object {
        /**
         * Each entry keeps its surrounding spaces so it fits between UPDATE and the table name.
         */
        private val CONFLICT_CLAUSES = arrayOf(
            "",
            " OR ROLLBACK ",
            " OR ABORT ",
            " OR FAIL ",
            " OR IGNORE ",
            " OR REPLACE "
        )

        private val EMPTY_ARGS = arrayOf<String>()
    }

}
