/*
 * Holds the fixed SQL that empties the WorkProgress table. WorkProgressDaoImpl.deleteAll runs it
 * with no bound arguments.
 */
package app.storage;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class WorkProgressDeleteAllQuery extends SharedSQLiteStatement {
    public WorkProgressDeleteAllQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String for__4() {
        return "DELETE FROM WorkProgress";
    }
}
