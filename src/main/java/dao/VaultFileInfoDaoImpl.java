/*
 * Reads and writes VaultFileInfoEntity records through a Room database. Every read method follows
 * the same path. It acquires a pooled RoomSQLiteQuery whose SQL text comes from
 * StringDecryptor.decrypt, binds its arguments, and runs it on the shared database. It then
 * resolves twenty column indices by name, turns rows into entities, and finally closes the cursor
 * and releases the query. Each write goes through one of three adapters built in the constructor
 * over the same database, and each runs in its own transaction. The twenty fields read here are
 * the same twenty, in the same sequence, that the insert and update adapters bind, so adding or
 * moving a field means changing all of them together.
 */
package dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity;

import crypto.StringDecryptor;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements VaultFileInfoDao and keeps no state beyond the four final references set in the
 * constructor, so every method works only with its arguments and the database.
 */
public final class VaultFileInfoDaoImpl implements VaultFileInfoDao {

    /**
     * Shared by every query method and by all three adapters; it supplies the thread check, the
     * cursors and the transactions each method relies on.
     */
    public final RoomDatabase database;

    /**
     * Binds all twenty entity fields to the insert statement; insertFile calls it inside its own
     * transaction.
     */
    public final VaultFileInfoInsertAdapter insertionAdapter;

    /**
     * Binds only the entity's id to the delete statement, so the other fields of an entity passed
     * to deleteFile play no part in the statement.
     */
    public final VaultFileInfoDeleteAdapter deletionAdapter;

    /**
     * Binds the twenty fields and then the id a second time; updateFile calls it inside its own
     * transaction.
     */
    public final VaultFileInfoUpdateAdapter updateAdapter;

    /**
     * Every adapter is tied to the same database, so the statements they run join the transactions
     * that deleteFile, insertFile and updateFile begin on it.
     */
    public VaultFileInfoDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new VaultFileInfoInsertAdapter(database);
        this.deletionAdapter = new VaultFileInfoDeleteAdapter(database);
        this.updateAdapter = new VaultFileInfoUpdateAdapter(database);
    }

    @Override
    public final List getAllFiles() {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // Acquires a pooled query object that will hold one argument. That count must equal the
        // number of placeholders in the SQL text, and the object must be handed back with release,
        // which the finally block does.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 1);
        // Binds the constant 3, not a caller value, so every call runs the same query with the
        // same argument and the method needs no parameter.
        acquire.bindLong(1, 3);
        // Throws IllegalStateException when called from inside a suspending Room transaction,
        // where Room does not allow a blocking query on the current thread; it must come before
        // the query runs.
        this.database.assertNotSuspendingTransaction();
        // Runs the query synchronously on the calling thread and hands back an open cursor, which
        // must be closed in the finally block whatever happens next.
        Cursor query = this.database.query(acquire);
        ArrayList list;
        try {
            // All twenty indices are resolved by name once, before the loop, so each row read is a
            // plain index access. A missing column throws IllegalArgumentException before any row
            // is read, and the finally block still closes the cursor.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // Pre-sizes the list to the cursor's row count, so with, say, 40 rows the list never
            // has to grow while it is filled.
            list = new ArrayList<>(query.getCount());
            // The cursor starts before the first row, so an empty result skips the loop and the
            // empty list is returned.
            while (query.moveToNext()) {
                // Numeric columns are read without a null check. Each text column below is tested
                // with isNull first, so a SQL NULL comes back as a Java null.
                long id = query.getLong(columnIndexOrThrow);
                int typeInt = query.getInt(columnIndexOrThrow2);
                String typeString = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                String oldName = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                String newName = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                String oldPath = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                String newPath = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                long size = query.getLong(columnIndexOrThrow8);
                long date = query.getLong(columnIndexOrThrow9);
                long duration = query.getLong(columnIndexOrThrow10);
                String parentDir = query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11);
                int localState = query.getInt(columnIndexOrThrow12);
                int localOperatorType = query.getInt(columnIndexOrThrow13);
                int syncState = query.getInt(columnIndexOrThrow14);
                long localOperatorDate = query.getLong(columnIndexOrThrow15);
                long syncOperatorDate = query.getLong(columnIndexOrThrow16);
                String md5 = query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17);
                String fileId = query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18);
                // The flag is stored as an integer: 0 gives false and any other value gives true,
                // so both 1 and 2 read back as true.
                boolean select = query.getInt(columnIndexOrThrow19) != 0;
                int position = query.getInt(columnIndexOrThrow20);
                // Arguments follow the VaultFileInfoEntity constructor, which takes the same
                // twenty values in the same sequence that the insert adapter binds them.
                list.add(new VaultFileInfoEntity(id, typeInt, typeString, oldName, newName, oldPath, newPath, size, date,
                        duration, parentDir, localState, localOperatorType, syncState, localOperatorDate,
                        syncOperatorDate, md5, fileId, select, position));
            }
        } finally {
            // Closing the cursor and then releasing the query returns the query object to Room's
            // pool. Both steps run even when a column lookup or a row conversion throws.
            query.close();
            acquire.release();
        }
        return list;
    }

    @Override
    public final List<VaultFileInfoEntity> filesModifiedAfter(long value) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 1);
        // The value is bound exactly as given, with no range check, so 0 or a negative number
        // reaches the query unchanged.
        acquire.bindLong(1, value);
        // Must precede the query for the same reason as in getAllFiles: calling from a suspending
        // Room transaction throws here instead of blocking.
        this.database.assertNotSuspendingTransaction();
        Cursor query = this.database.query(acquire);
        ArrayList<VaultFileInfoEntity> list;
        try {
            // Name lookup happens once per call. If the query's SQL returns fewer than these
            // twenty columns, the first missing one throws and the list is never built.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // A query that matches nothing still gives an empty, non-null list.
            list = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                long id = query.getLong(columnIndexOrThrow);
                int typeInt = query.getInt(columnIndexOrThrow2);
                String typeString = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                String oldName = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                String newName = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                String oldPath = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                String newPath = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                long size = query.getLong(columnIndexOrThrow8);
                long date = query.getLong(columnIndexOrThrow9);
                long duration = query.getLong(columnIndexOrThrow10);
                String parentDir = query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11);
                int localState = query.getInt(columnIndexOrThrow12);
                int localOperatorType = query.getInt(columnIndexOrThrow13);
                int syncState = query.getInt(columnIndexOrThrow14);
                long localOperatorDate = query.getLong(columnIndexOrThrow15);
                long syncOperatorDate = query.getLong(columnIndexOrThrow16);
                String md5 = query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17);
                String fileId = query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18);
                // A nonzero integer maps to true, so the entity's flag reflects any value other
                // than 0.
                boolean select = query.getInt(columnIndexOrThrow19) != 0;
                int position = query.getInt(columnIndexOrThrow20);
                list.add(new VaultFileInfoEntity(id, typeInt, typeString, oldName, newName, oldPath, newPath, size, date,
                        duration, parentDir, localState, localOperatorType, syncState, localOperatorDate,
                        syncOperatorDate, md5, fileId, select, position));
            }
        } finally {
            // Runs whether the loop completes or throws, so the pooled query is released even on
            // failure.
            query.close();
            acquire.release();
        }
        return list;
    }

    @Override
    public final List<VaultFileInfoEntity> getALL() {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // An argument count of 0 means no bind call follows before the query runs.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
        this.database.assertNotSuspendingTransaction();
        Cursor query = this.database.query(acquire);
        ArrayList<VaultFileInfoEntity> list;
        try {
            // The indices are fetched afresh on every call, because each call gets a new cursor.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // Sized to the cursor's row count, which is the exact number of entities the loop will
            // add.
            list = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                long id = query.getLong(columnIndexOrThrow);
                int typeInt = query.getInt(columnIndexOrThrow2);
                String typeString = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                String oldName = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                String newName = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                String oldPath = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                String newPath = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                long size = query.getLong(columnIndexOrThrow8);
                long date = query.getLong(columnIndexOrThrow9);
                long duration = query.getLong(columnIndexOrThrow10);
                String parentDir = query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11);
                int localState = query.getInt(columnIndexOrThrow12);
                int localOperatorType = query.getInt(columnIndexOrThrow13);
                int syncState = query.getInt(columnIndexOrThrow14);
                long localOperatorDate = query.getLong(columnIndexOrThrow15);
                long syncOperatorDate = query.getLong(columnIndexOrThrow16);
                String md5 = query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17);
                String fileId = query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18);
                boolean select = query.getInt(columnIndexOrThrow19) != 0;
                int position = query.getInt(columnIndexOrThrow20);
                list.add(new VaultFileInfoEntity(id, typeInt, typeString, oldName, newName, oldPath, newPath, size, date,
                        duration, parentDir, localState, localOperatorType, syncState, localOperatorDate,
                        syncOperatorDate, md5, fileId, select, position));
            }
        } finally {
            // Cleanup order matches the other readers: the cursor is closed before the query goes
            // back to the pool.
            query.close();
            acquire.release();
        }
        return list;
    }

    @Override
    public final List<VaultFileInfoEntity> getFilesByType(int value) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 1);
        acquire.bindLong(1, value);
        // The thread check sits after binding but before the query, so a rejected call never opens
        // a cursor.
        this.database.assertNotSuspendingTransaction();
        Cursor query = this.database.query(acquire);
        ArrayList<VaultFileInfoEntity> list;
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            list = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                long id = query.getLong(columnIndexOrThrow);
                // This integer is bound with bindLong by the adapters, so a value written from the
                // int field reads back unchanged here.
                int typeInt = query.getInt(columnIndexOrThrow2);
                String typeString = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                String oldName = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                String newName = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                String oldPath = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                String newPath = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                long size = query.getLong(columnIndexOrThrow8);
                long date = query.getLong(columnIndexOrThrow9);
                long duration = query.getLong(columnIndexOrThrow10);
                String parentDir = query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11);
                int localState = query.getInt(columnIndexOrThrow12);
                int localOperatorType = query.getInt(columnIndexOrThrow13);
                int syncState = query.getInt(columnIndexOrThrow14);
                long localOperatorDate = query.getLong(columnIndexOrThrow15);
                long syncOperatorDate = query.getLong(columnIndexOrThrow16);
                String md5 = query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17);
                String fileId = query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18);
                boolean select = query.getInt(columnIndexOrThrow19) != 0;
                int position = query.getInt(columnIndexOrThrow20);
                // Each row becomes a new entity, so the returned list owns separate objects that
                // do not share state with the cursor.
                list.add(new VaultFileInfoEntity(id, typeInt, typeString, oldName, newName, oldPath, newPath, size, date,
                        duration, parentDir, localState, localOperatorType, syncState, localOperatorDate,
                        syncOperatorDate, md5, fileId, select, position));
            }
        } finally {
            // Closing here ends the cursor's life; entities already built stay valid after it.
            query.close();
            acquire.release();
        }
        return list;
    }

    @Override
    public final int deleteFile(VaultFileInfoEntity vaultFileInfoEntity) {
        this.database.assertNotSuspendingTransaction();
        // The transaction opens only after the thread check passes, so a failed check leaves no
        // transaction behind.
        this.database.beginTransaction();
        try {
            // handle binds the entity through the adapter's bind method and executes the
            // statement, yielding the count of affected rows.
            int handleMultiple = this.deletionAdapter.handle(vaultFileInfoEntity) + 0;
            // Marks success only after handle returns. If handle throws, this line is skipped and
            // endTransaction rolls the delete back.
            this.database.setTransactionSuccessful();
            return handleMultiple;
        } finally {
            // Commits or rolls back depending on whether setTransactionSuccessful ran. It must run
            // on the same thread that began the transaction.
            this.database.endTransaction();
        }
    }

    @Override
    public final List<VaultFileInfoEntity> loadRecycleBinFiles() {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // No placeholders are expected, so the query object is acquired with a count of 0 and
        // nothing is bound.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
        // Calling from a suspending Room transaction fails here, before any cursor exists to clean
        // up.
        this.database.assertNotSuspendingTransaction();
        Cursor query = this.database.query(acquire);
        ArrayList<VaultFileInfoEntity> list;
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // The list starts at the row count, so an empty result gives an empty list of capacity
            // 0.
            list = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                long id = query.getLong(columnIndexOrThrow);
                int typeInt = query.getInt(columnIndexOrThrow2);
                String typeString = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                String oldName = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                String newName = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                String oldPath = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                String newPath = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                long size = query.getLong(columnIndexOrThrow8);
                long date = query.getLong(columnIndexOrThrow9);
                long duration = query.getLong(columnIndexOrThrow10);
                String parentDir = query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11);
                int localState = query.getInt(columnIndexOrThrow12);
                int localOperatorType = query.getInt(columnIndexOrThrow13);
                int syncState = query.getInt(columnIndexOrThrow14);
                long localOperatorDate = query.getLong(columnIndexOrThrow15);
                long syncOperatorDate = query.getLong(columnIndexOrThrow16);
                String md5 = query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17);
                String fileId = query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18);
                boolean select = query.getInt(columnIndexOrThrow19) != 0;
                int position = query.getInt(columnIndexOrThrow20);
                list.add(new VaultFileInfoEntity(id, typeInt, typeString, oldName, newName, oldPath, newPath, size, date,
                        duration, parentDir, localState, localOperatorType, syncState, localOperatorDate,
                        syncOperatorDate, md5, fileId, select, position));
            }
        } finally {
            // Both cleanup calls sit in finally, so an exception while reading still frees the
            // cursor and the pooled query.
            query.close();
            acquire.release();
        }
        return list;
    }

    @Override
    public final long insertFile(VaultFileInfoEntity vaultFileInfoEntity) {
        this.database.assertNotSuspendingTransaction();
        // Wraps the single insert so a failure inside the adapter leaves no partial change
        // committed.
        this.database.beginTransaction();
        try {
            // insertAndReturnId binds all twenty fields, including the entity's current id, then
            // executes the insert and yields its row id.
            long param = this.insertionAdapter.insertAndReturnId(vaultFileInfoEntity);
            // Reached only when the insert did not throw, so the id returned below belongs to a
            // committed row once endTransaction runs.
            this.database.setTransactionSuccessful();
            return param;
        } finally {
            // Commits on success and rolls back otherwise; the return value computed in the try
            // block is returned only after this runs.
            this.database.endTransaction();
        }
    }

    @Override
    public final int updateFile(VaultFileInfoEntity vaultFileInfoEntity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The update adapter binds twenty-one values: all twenty fields and then the id again.
            int handleMultiple = this.updateAdapter.handle(vaultFileInfoEntity) + 0;
            // Skipped if handle throws, in which case the update is rolled back by endTransaction.
            this.database.setTransactionSuccessful();
            return handleMultiple;
        } finally {
            // Must run on the thread that began the transaction; it ends the transaction whether
            // the update succeeded or not.
            this.database.endTransaction();
        }
    }

    @Override
    public final VaultFileInfoEntity findByMd5AndOldPath(String first, String second) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // Two placeholders are bound in order: first to parameter 1 and second to parameter 2.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 2);
        // A null argument is bound with bindNull, because bindString does not accept a null value.
        if (first == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, first);
        }
        // The second argument is handled the same way, each null checked on its own, so either
        // one, both or neither may be null.
        if (second == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, second);
        }
        this.database.assertNotSuspendingTransaction();
        // The query runs only after both parameters are bound, since the SQL is executed with
        // whatever values the query object holds.
        Cursor query = this.database.query(acquire);
        VaultFileInfoEntity entity;
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // Stays null unless the cursor has a row, and that null is the method's result for no
            // match.
            entity = null;
            // Only the first row is read. With several matches the rest are ignored, and which row
            // comes first depends on the SQL text.
            if (query.moveToFirst()) {
                long id = query.getLong(columnIndexOrThrow);
                int typeInt = query.getInt(columnIndexOrThrow2);
                String typeString = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                String oldName = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                String newName = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                String oldPath = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                String newPath = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                long size = query.getLong(columnIndexOrThrow8);
                long date = query.getLong(columnIndexOrThrow9);
                long duration = query.getLong(columnIndexOrThrow10);
                String parentDir = query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11);
                int localState = query.getInt(columnIndexOrThrow12);
                int localOperatorType = query.getInt(columnIndexOrThrow13);
                int syncState = query.getInt(columnIndexOrThrow14);
                long localOperatorDate = query.getLong(columnIndexOrThrow15);
                long syncOperatorDate = query.getLong(columnIndexOrThrow16);
                String md5 = query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17);
                String fileId = query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18);
                boolean select = query.getInt(columnIndexOrThrow19) != 0;
                int position = query.getInt(columnIndexOrThrow20);
                // Built with the same argument order as in the list methods, so the single result
                // matches an element those methods would return.
                entity = new VaultFileInfoEntity(id, typeInt, typeString, oldName, newName, oldPath, newPath, size, date,
                        duration, parentDir, localState, localOperatorType, syncState, localOperatorDate,
                        syncOperatorDate, md5, fileId, select, position);
            }
        } finally {
            // Runs on both the found and not-found paths, before the entity or null is returned.
            query.close();
            acquire.release();
        }
        return entity;
    }

    @Override
    public final int countByType(int value) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // One placeholder, filled with the widened int below; for example 2 is bound as 2L.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 1);
        acquire.bindLong(1, value);
        // The same thread check as the other readers, run before the cursor is opened.
        this.database.assertNotSuspendingTransaction();
        Cursor query = this.database.query(acquire);
        try {
            // the first column of the first row, or 0 when there is no row
            return query.moveToFirst() ? query.getInt(0) : 0;
        } finally {
            // Closed before returning, since the int has already been copied out of the cursor.
            query.close();
            acquire.release();
        }
    }
}
