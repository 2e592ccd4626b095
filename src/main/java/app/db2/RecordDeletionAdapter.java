/*
 * Binds a LockedApp's row id as the only statement parameter; no other field of the record is
 * read.
 */
package app.db2;

import androidx.room.RoomDatabase;
import androidx.room.try__2;

import sql.SqlStatement;

import app.util.Intrinsics;

public final class RecordDeletionAdapter extends try__2 {
    @Override
    public final void try__4(SqlStatement supportSQLiteStatement, Object obj) {
        // The cast throws ClassCastException for any object that is not a LockedApp.
        supportSQLiteStatement.bindLong(1, ((LockedApp) obj).getRowId());
    }

    public RecordDeletionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase, 0);
    }

    @Override
    public final String for__4() {
        return Intrinsics.decode(new byte[]{}, new byte[]{});
    }
}
