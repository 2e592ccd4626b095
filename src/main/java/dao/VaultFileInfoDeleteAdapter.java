/*
 * Gives Room's delete-or-update adapter its statement text from StringDecryptor.decrypt and binds
 * only the entity's id as parameter 1. As a result, no other field of the entity passed to handle
 * reaches the statement.
 */
package dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity;

import crypto.StringDecryptor;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class VaultFileInfoDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public final void bind(SupportSQLiteStatement compiledStatement, Object obj) {
        compiledStatement.bindLong(1, ((VaultFileInfoEntity) obj).getId());
    }

    public VaultFileInfoDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        String sql;
        sql = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        return sql;
    }
}
