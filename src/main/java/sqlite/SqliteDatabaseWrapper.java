/*
 * Adapts an Android SQLiteDatabase to the DatabaseConnection interface, forwarding most calls
 * unchanged. Queries go through queryWithFactory, which sends the SQL to rawQueryWithFactory with
 * a QueryCursorFactory, so arguments are bound when the cursor is built. The query(String) method
 * wraps plain SQL in this__2 and follows the same path. Compiled statements come back wrapped in
 * SqliteStatement. Callers must keep the platform's transaction order: begin, then
 * setTransactionSuccessful, then endTransaction.
 */
package sqlite;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Pair;

import androidx.room.this__2;

import db.CompiledStatement;
import db.DatabaseConnection;
import db.SqlQuery;

import java.io.IOException;
import java.util.List;

public final class SqliteDatabaseWrapper implements DatabaseConnection {
    /**
     * One shared empty array, so each query avoids allocating a new one.
     */
    public static final String[] NO_ARGS = new String[0];

    public final SQLiteDatabase database;

    public SqliteDatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public final boolean isWriteAheadLoggingEnabled() {
        return this.database.isWriteAheadLoggingEnabled();
    }

    @Override
    public final Cursor queryWithFactory(SqlQuery query) {
        // Arguments are bound by the cursor factory, so no selection args are passed here.
        return this.database.rawQueryWithFactory(new QueryCursorFactory(query), query.getSql(), NO_ARGS, null);
    }

    /**
     * Unlike beginTransaction, this lets other connections read at the same time when write-ahead
     * logging is enabled.
     */
    @Override
    public final void beginTransactionNonExclusive() {
        this.database.beginTransactionNonExclusive();
    }

    @Override
    public final List<Pair<String, String>> getAttachedDbs() {
        return this.database.getAttachedDbs();
    }

    @Override
    public final void execSQL(String sql) throws SQLException {
        this.database.execSQL(sql);
    }

    @Override
    public final void close() throws IOException {
        this.database.close();
    }

    /**
     * Sends plain SQL through the same factory-based path that other queries use.
     */
    @Override
    public final Cursor query(String sql) {
        return this.queryWithFactory(new this__2(sql));
    }

    @Override
    public final String getPath() {
        return this.database.getPath();
    }

    /**
     * Only marks the transaction for commit; the commit happens when endTransaction runs.
     */
    @Override
    public final void setTransactionSuccessful() {
        this.database.setTransactionSuccessful();
    }

    @Override
    public final boolean isOpen() {
        return this.database.isOpen();
    }

    /**
     * Commits only if setTransactionSuccessful was called after the matching begin; otherwise the
     * transaction is rolled back.
     */
    @Override
    public final void endTransaction() {
        this.database.endTransaction();
    }

    /**
     * Each call compiles a new platform statement and wraps it.
     */
    @Override
    public final CompiledStatement compileStatement(String sql) {
        return new SqliteStatement(this.database.compileStatement(sql));
    }

    @Override
    public final void beginTransaction() {
        this.database.beginTransaction();
    }

    /**
     * Unlike execSQL(String), this passes bind arguments to the platform call.
     */
    @Override
    public final void execSQLWithArgs(String sql, Object[] bindArgs) throws SQLException {
        this.database.execSQL(sql, bindArgs);
    }

    @Override
    public final boolean inTransaction() {
        return this.database.inTransaction();
    }
}
