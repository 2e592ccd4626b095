/*
 * Supplies the insert SQL for WorkTag and binds a WorkTag's tag and workSpecId to its two
 * placeholders, using SQL NULL for either field when it is null.
 */
package app.storage;

import androidx.room.RoomDatabase;
import androidx.room.try__2;

import sqlite.SqlStatement;

public final class WorkTagInsertAdapter extends try__2 {
    public WorkTagInsertAdapter(RoomDatabase database) {
        super(database, 1);
    }

    @Override
    public final String for__4() {
        // With OR IGNORE, a new row that conflicts under the table's constraints is skipped
        // without error. The existing row stays unchanged, so inserting the same pair again
        // changes nothing.
        return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
    }

    @Override
    public final void try__4(SqlStatement stmt, Object value) {
        WorkTag workTag = (WorkTag) value;
        if (workTag.tag == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, workTag.tag);
        }

        if (workTag.workSpecId == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, workTag.workSpecId);
        }
    }
}
