/*
 * Holds the SQL that removes every tag row of one work spec. WorkTagDaoImpl.deleteByWorkSpecId
 * binds that id at placeholder index 1.
 */
package app.storage;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class WorkTagDeleteQuery extends SharedSQLiteStatement {
    public WorkTagDeleteQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String for__4() {
        return "DELETE FROM worktag WHERE work_spec_id=?";
    }
}
