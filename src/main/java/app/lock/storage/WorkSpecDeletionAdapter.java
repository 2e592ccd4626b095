/*
 * Gives Room the delete statement text from TextCodec.getText and identifies each LockedApp to
 * delete by its rowId alone.
 */
package app.lock.storage;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import app.locker.util.TextCodec;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class WorkSpecDeletionAdapter extends EntityDeletionOrUpdateAdapter<LockedApp> {
    public WorkSpecDeletionAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return TextCodec.getText(new byte[]{}, new byte[]{});
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, LockedApp entity) {
        // Only rowId is bound, at position 1, so the other fields never reach the statement.
        statement.bindLong(1, entity.rowId);
    }
}
