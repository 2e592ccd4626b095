/*
 * Binds a VaultFileInfoEntity to Room's update statement for updateFile in the DAO. The statement
 * text comes from StringDecryptor.decrypt through createQuery. The same twenty fields are bound in
 * the same order as in the insert adapter, and then the id once more as parameter 21. The handle
 * method inherited from the base adapter runs bind and executes the statement, returning the count
 * of changed rows.
 */
package dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity;

import crypto.StringDecryptor;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class VaultFileInfoUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public final void bind(SupportSQLiteStatement compiledStatement, Object obj) {
        // The cast throws ClassCastException for any object other than a VaultFileInfoEntity.
        VaultFileInfoEntity VaultFileInfoEntity = (VaultFileInfoEntity) obj;
        compiledStatement.bindLong(1, VaultFileInfoEntity.getId());
        compiledStatement.bindLong(2, VaultFileInfoEntity.getTypeInt());
        // Text fields that are null are bound with bindNull, because bindString does not accept
        // null.
        if (VaultFileInfoEntity.getTypeString() == null) {
            compiledStatement.bindNull(3);
        } else {
            compiledStatement.bindString(3, VaultFileInfoEntity.getTypeString());
        }
        if (VaultFileInfoEntity.getOldName() == null) {
            compiledStatement.bindNull(4);
        } else {
            compiledStatement.bindString(4, VaultFileInfoEntity.getOldName());
        }
        if (VaultFileInfoEntity.getNewName() == null) {
            compiledStatement.bindNull(5);
        } else {
            compiledStatement.bindString(5, VaultFileInfoEntity.getNewName());
        }
        if (VaultFileInfoEntity.getOldPath() == null) {
            compiledStatement.bindNull(6);
        } else {
            compiledStatement.bindString(6, VaultFileInfoEntity.getOldPath());
        }
        if (VaultFileInfoEntity.getNewPath() == null) {
            compiledStatement.bindNull(7);
        } else {
            compiledStatement.bindString(7, VaultFileInfoEntity.getNewPath());
        }
        compiledStatement.bindLong(8, VaultFileInfoEntity.getSize());
        compiledStatement.bindLong(9, VaultFileInfoEntity.getDate());
        compiledStatement.bindLong(10, VaultFileInfoEntity.getDuration());
        if (VaultFileInfoEntity.getParentDir() == null) {
            compiledStatement.bindNull(11);
        } else {
            compiledStatement.bindString(11, VaultFileInfoEntity.getParentDir());
        }
        compiledStatement.bindLong(12, VaultFileInfoEntity.getLocalState());
        compiledStatement.bindLong(13, VaultFileInfoEntity.getLocalOperatorType());
        compiledStatement.bindLong(14, VaultFileInfoEntity.getSyncState());
        compiledStatement.bindLong(15, VaultFileInfoEntity.getLocalOperatorDate());
        compiledStatement.bindLong(16, VaultFileInfoEntity.getSyncOperatorDate());
        if (VaultFileInfoEntity.getMd5() == null) {
            compiledStatement.bindNull(17);
        } else {
            compiledStatement.bindString(17, VaultFileInfoEntity.getMd5());
        }
        if (VaultFileInfoEntity.getFileId() == null) {
            compiledStatement.bindNull(18);
        } else {
            compiledStatement.bindString(18, VaultFileInfoEntity.getFileId());
        }
        // The flag is written as 1 or 0, matching the DAO's read that treats any nonzero value as
        // true.
        compiledStatement.bindLong(19, (long) (VaultFileInfoEntity.isSelect() ? 1 : 0));
        compiledStatement.bindLong(20, VaultFileInfoEntity.getPosition());
        // the id again, for the WHERE clause of the update
        compiledStatement.bindLong(21, VaultFileInfoEntity.getId());
    }

    public VaultFileInfoUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        String sql;
        sql = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        return sql;
    }
}
