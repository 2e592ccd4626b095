/*
 * Gives Room the update statement text from TextCodec.getText and binds a LockedApp to five
 * parameters.
 */
package app.lock.storage;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import app.locker.util.TextCodec;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class WorkSpecUpdateAdapter extends EntityDeletionOrUpdateAdapter<LockedApp> {
    public WorkSpecUpdateAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return TextCodec.getText(new byte[]{}, new byte[]{});
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, LockedApp entity) {
        // Positions 1 to 4 are bound exactly as the insertion adapter binds them.
        statement.bindLong(1, entity.rowId);
        if (entity.packageName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.packageName);
        }
        statement.bindLong(3, entity.lockType);
        statement.bindLong(4, entity.flags);
        // rowId is bound again at position 5, so the fifth parameter receives the same id as the
        // first; without this line that parameter would stay unbound and read as NULL.
        statement.bindLong(5, entity.rowId);
    }
}
