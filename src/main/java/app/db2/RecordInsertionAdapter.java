/*
 * Binds all four LockedApp fields (row id, package name, type and version) to statement positions
 * 1 through 4, in that order.
 */
package app.db2;

import androidx.room.RoomDatabase;
import androidx.room.try__2;

import sql.SqlStatement;

import app.util.Intrinsics;

public final class RecordInsertionAdapter extends try__2 {
    @Override
    public final void try__4(SqlStatement supportSQLiteStatement, Object obj) {
        // The cast assumes obj is a LockedApp; any other object throws ClassCastException.
        LockedApp lockedApp = (LockedApp) obj;
        supportSQLiteStatement.bindLong(1, lockedApp.getRowId());
        // A null package name is bound as SQL NULL, so bindString only ever receives a non-null
        // string.
        if (lockedApp.getPackageName() == null) {
            supportSQLiteStatement.bindNull(2);

        } else {
            supportSQLiteStatement.bindString(2, lockedApp.getPackageName());
        }

        supportSQLiteStatement.bindLong(3, lockedApp.getType());
        supportSQLiteStatement.bindLong(4, lockedApp.getVersion());
    }

    public RecordInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase, 1);
    }

    @Override
    public final String for__4() {
        return Intrinsics.decode(new byte[]{}, new byte[]{});
    }
}
