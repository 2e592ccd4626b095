/*
 * Binds only an entity's id into position 1 for deleteFile, which calls it through case__3; it
 * passes the database and 0 to try__2.
 */
package app.vault.dao;

import androidx.room.RoomDatabase;
import androidx.room.try__2;

import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity;

import sqlite.BindableStatement;
import strings.StringDecoder;

public final class VaultFileInfoDeletionAdapter extends try__2 {
    public VaultFileInfoDeletionAdapter(RoomDatabase db) {
        super(db, 0);
    }

    @Override
    public final String for__4() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public final void try__4(BindableStatement statement, Object entity) {
        // The cast throws ClassCastException if try__4 receives anything other than a
        // VaultFileInfoEntity.
        statement.bindLong(1, ((VaultFileInfoEntity) entity).getId());
    }
}
