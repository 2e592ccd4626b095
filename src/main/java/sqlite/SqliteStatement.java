/*
 * Wraps a compiled SQLiteStatement, handing it to the const__2 superclass and keeping its own
 * reference so that insert and update/delete calls go straight to the statement.
 */
package sqlite;

import android.database.sqlite.SQLiteStatement;

import androidx.room.const__2;

import db.CompiledStatement;

public final class SqliteStatement extends const__2 implements CompiledStatement {
    public final SQLiteStatement statement;

    public SqliteStatement(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override
    public final long executeInsert() {
        // Returns the platform result: the new row ID, or -1 on failure.
        return this.statement.executeInsert();
    }

    @Override
    public final int executeUpdateDelete() {
        // Returns the number of rows the statement affected.
        return this.statement.executeUpdateDelete();
    }
}
