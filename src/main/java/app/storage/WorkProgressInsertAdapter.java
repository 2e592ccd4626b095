/*
 * Supplies the upsert SQL for WorkProgress and binds a WorkProgress object's workSpecId and
 * progress to its two placeholders, writing SQL NULL for a null id.
 */
package app.storage;

import androidx.room.RoomDatabase;
import androidx.room.try__2;

import sqlite.SqlStatement;

public final class WorkProgressInsertAdapter extends try__2 {
    public WorkProgressInsertAdapter(RoomDatabase database) {
        super(database, 1);
    }

    @Override
    public final String for__4() {
        return "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)";
    }

    @Override
    public final void try__4(SqlStatement stmt, Object value) {
        WorkProgress workProgress = (WorkProgress) value;
        if (workProgress.workSpecId == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, workProgress.workSpecId);
        }

        // progress is turned into bytes by androidx.work.if_.new__4 before binding. If that
        // returns null, the column gets SQL NULL instead of a blob.
        byte[] _tmp = androidx.work.if_.new__4(workProgress.progress);
        if (_tmp == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindBlob(2, _tmp);
        }
    }
}
