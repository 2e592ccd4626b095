/*
 * Gives final__2 a for__4 whose string comes from Intrinsics.decode, and passes the database
 * straight to the superclass.
 */
package app.db2;

import androidx.room.RoomDatabase;
import androidx.room.final__2;

import app.util.Intrinsics;

public final class RecordSharedStatement extends final__2 {
    @Override
    public final String for__4() {
        Intrinsics.decode(new byte[]{}, new byte[]{});
        return Intrinsics.decode(new byte[]{}, new byte[]{});
    }

    public RecordSharedStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
