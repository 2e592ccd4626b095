/*
 * When run as a Callable, moves every advertisement row in state 2 to state 3 with one SQL update
 * and returns null.
 */
package app.file;

import android.content.ContentValues;
import android.database.SQLException;

import com.vungle.warren.persistence.DatabaseHelper;

import java.util.concurrent.Callable;

public final class AdStateResetTask implements Callable {

    public final com.vungle.warren.persistence.do__2 database;

    public AdStateResetTask(com.vungle.warren.persistence.do__2 database) {
        this.database = database;
    }

    @Override
    public final Object call() throws Exception {
        this.database.do__5.if__4();
        ContentValues contentValues = new ContentValues();
        contentValues.put("state", 3);
        // The state filter is passed as a string bind argument that matches the single ? in the
        // where clause.
        String[] args = new String[]{String.valueOf(2)};
        DatabaseHelper dbHelper = database.do__5;
        try {
            dbHelper.if__4().update("advertisement", contentValues, "state=?", args);
            return null;
        } catch (SQLException e) {
            // SQL failures surface as the helper's DBException, which carries only the original
            // message.
            throw new DatabaseHelper.DBException(e.getMessage());
        }
    }
}
