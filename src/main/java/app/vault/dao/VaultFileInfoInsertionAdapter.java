/*
 * Binds every field of a VaultFileInfoEntity into positions 1 to 20 for insertFile, which reaches
 * it through goto__3. Its constructor passes the database and 1 to try__2, whereas the deletion
 * and update adapters pass 0. for__4 returns the text produced by StringDecoder.decode.
 */
package app.vault.dao;

import androidx.room.RoomDatabase;
import androidx.room.try__2;

import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity;

import sqlite.BindableStatement;
import strings.StringDecoder;

public final class VaultFileInfoInsertionAdapter extends try__2 {
    public VaultFileInfoInsertionAdapter(RoomDatabase db) {
        // This adapter passes 1 where its two siblings pass 0.
        super(db, 1);
    }

    @Override
    public final String for__4() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public final void try__4(BindableStatement statement, Object entity) {
        // A single cast up front means every getter below runs on the typed entity; a wrong
        // argument type fails here before anything is bound.
        VaultFileInfoEntity entityTyped = (VaultFileInfoEntity) entity;
        statement.bindLong(1, entityTyped.getId());
        statement.bindLong(2, entityTyped.getTypeInt());
        // Each String field is checked for null and bound with bindNull when it is null, so a null
        // field becomes SQL NULL and no position is left unset.
        if (entityTyped.getTypeString() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entityTyped.getTypeString());
        }
        if (entityTyped.getOldName() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entityTyped.getOldName());
        }
        if (entityTyped.getNewName() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entityTyped.getNewName());
        }
        if (entityTyped.getOldPath() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entityTyped.getOldPath());
        }
        if (entityTyped.getNewPath() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entityTyped.getNewPath());
        }
        // The long fields bind directly; the int fields bound elsewhere are widened, so typeInt 2
        // becomes 2L.
        statement.bindLong(8, entityTyped.getSize());
        statement.bindLong(9, entityTyped.getDate());
        statement.bindLong(10, entityTyped.getDuration());
        if (entityTyped.getParentDir() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entityTyped.getParentDir());
        }
        statement.bindLong(12, entityTyped.getLocalState());
        statement.bindLong(13, entityTyped.getLocalOperatorType());
        statement.bindLong(14, entityTyped.getSyncState());
        statement.bindLong(15, entityTyped.getLocalOperatorDate());
        statement.bindLong(16, entityTyped.getSyncOperatorDate());
        if (entityTyped.getMd5() == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, entityTyped.getMd5());
        }
        if (entityTyped.getFileId() == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, entityTyped.getFileId());
        }
        // The boolean is stored as 1 or 0, which the DAO turns back into a boolean with a non-zero
        // test.
        statement.bindLong(19, entityTyped.isSelect() ? 1 : 0);
        // Position 20 is the last one; positions 1 to 20 follow the same field order as the
        // VaultFileInfoEntity constructor in the DAO's reads.
        statement.bindLong(20, entityTyped.getPosition());
    }
}
