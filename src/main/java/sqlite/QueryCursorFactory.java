/*
 * Lets a query bind its own arguments into the compiled SQLite program, then returns a standard
 * SQLiteCursor over that program; the database wrapper creates one instance per query.
 */
package sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.room.const__2;

import db.SqlQuery;

public final class QueryCursorFactory implements SQLiteDatabase.CursorFactory {
    /**
     * Supplies both the arguments to bind and, through the wrapper, the SQL being run.
     */
    public final SqlQuery sqlQuery;

    public QueryCursorFactory(SqlQuery query) {
        this.sqlQuery = query;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        // Bind the query's arguments to the compiled program before the cursor is created.
        this.sqlQuery.bindTo(new const__2(query));
        // The driver, edit table and query are passed straight through, so the cursor behaves like
        // a platform default.
        return new SQLiteCursor(driver, editTable, query);
    }
}
