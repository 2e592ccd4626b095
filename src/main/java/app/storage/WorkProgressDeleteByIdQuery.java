/*
 * Holds the SQL that removes the WorkProgress rows for one work_spec_id.
 * WorkProgressDaoImpl.deleteById binds that id at placeholder index 1.
 */
package app.storage;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class WorkProgressDeleteByIdQuery extends SharedSQLiteStatement {
    public WorkProgressDeleteByIdQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String for__4() {
        return "DELETE from WorkProgress where work_spec_id=?";
    }
}
