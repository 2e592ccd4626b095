/*
 * Stores and reads VaultFileInfoEntity records in the RoomDatabase held in __db. The three write
 * methods each open a transaction and pass the entity to one of three adapters built in the
 * constructor; those adapters bind the entity's fields to a statement. The entity read methods
 * acquire a pooled RoomSQLiteQuery whose text comes from StringDecoder.decode, bind the method's
 * arguments, and run it through CursorUtil.query. They then resolve twenty column indexes once and
 * build one VaultFileInfoEntity per row, while countByStatus reads a single integer instead. Every
 * read closes its cursor and releases its statement in a finally block, so the pooled query is
 * returned whether mapping succeeds or throws.
 */
package app.vault.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity;

import dbutil.CursorUtil;
import strings.StringDecoder;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO implementation for VaultFileInfo entities
 */
public final class VaultFileInfoDaoImpl implements VaultFileDao {
    /**
     * The one database every method here runs against; the same instance is handed to each
     * adapter, so the adapters work on the database whose transactions the write methods open.
     */
    public final RoomDatabase __db;
    /**
     * Created once and reused by every insertFile call; its binding fills positions 1 to 20 with
     * all twenty entity fields.
     */
    public final VaultFileInfoInsertionAdapter __insertionAdapterOfVaultFileInfoEntity;
    /**
     * Used only by deleteFile; its binding fills a single position with getId(), so no other field
     * of the passed entity reaches its statement.
     */
    public final VaultFileInfoDeletionAdapter __deletionAdapterOfVaultFileInfoEntity;
    /**
     * Used only by updateFile; it binds the twenty field values and then the id a second time at
     * position 21.
     */
    public final VaultFileInfoUpdateAdapter __updateAdapterOfVaultFileInfoEntity;

    /**
     * All three adapters are built here from the same database before any method can run; the
     * fields are final, so they are never null or replaced afterwards.
     */
    public VaultFileInfoDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfVaultFileInfoEntity = new VaultFileInfoInsertionAdapter(__db);
        this.__deletionAdapterOfVaultFileInfoEntity = new VaultFileInfoDeletionAdapter(__db);
        this.__updateAdapterOfVaultFileInfoEntity = new VaultFileInfoUpdateAdapter(__db);
    }

    /**
     * Inserts one entity inside its own transaction. The steps run in a fixed order: the
     * suspending-transaction check, begin, the adapter call, mark successful, and end in finally.
     * Moving the success mark before the adapter call would commit even when the adapter throws.
     */
    @Override
    public long insertFile(VaultFileInfoEntity file) {
        // Refuses to run this blocking call from inside a suspending Room transaction, where
        // mixing the two kinds of transaction is not allowed.
        __db.assertNotSuspendingTransaction();
        // The transaction begins before the try, so the finally block only ends a transaction that
        // was actually opened.
        __db.beginTransaction();
        try {
            // The long that goto__3 returns for this entity becomes the method's result; if
            // goto__3 throws, the next line is skipped and nothing is marked for commit.
            long id = this.__insertionAdapterOfVaultFileInfoEntity.goto__3(file);
            // Without this call endTransaction would roll the work back even though no exception
            // happened.
            __db.setTransactionSuccessful();
            return id;
        } finally {
            // Commits when marked successful and rolls back otherwise; because it runs in finally,
            // an exception from the adapter still closes the transaction before it leaves the
            // method.
            __db.endTransaction();
        }
    }

    /**
     * Deletes through the deletion adapter using the same transaction order as insertFile. The int
     * it returns is the value case__3 produced for this one entity.
     */
    @Override
    public int deleteFile(VaultFileInfoEntity file) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The counter starts at 0 and gets one addition, so the result equals the case__3
            // value; for example, 1 from case__3 returns 1.
            int idx = 0;
            idx += this.__deletionAdapterOfVaultFileInfoEntity.case__3(file);
            // This is reached only when case__3 returned normally, so a thrown exception leaves
            // the deletion uncommitted.
            __db.setTransactionSuccessful();
            return idx;
        } finally {
            // The transaction is closed on every path, including when case__3 throws and the
            // method returns no value.
            __db.endTransaction();
        }
    }

    /**
     * Updates through the update adapter inside a transaction, like deleteFile. The adapter sends
     * the entity's id both as the first field value and as the trailing argument at position 21.
     */
    @Override
    public int updateFile(VaultFileInfoEntity file) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            int idx = 0;
            // With a single entity, idx is just the int that case__3 returns for it.
            idx += this.__updateAdapterOfVaultFileInfoEntity.case__3(file);
            __db.setTransactionSuccessful();
            return idx;
        } finally {
            // As in the other writes, rollback happens here whenever setTransactionSuccessful was
            // not reached.
            __db.endTransaction();
        }
    }

    /**
     * Returns every row the query yields for fileType, mapped in cursor order. No rows produce an
     * empty list, never null.
     */
    @Override
    public List<VaultFileInfoEntity> getFilesByType(int fileType) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // acquire takes a RoomSQLiteQuery from Room's shared pool with room for 1 argument. That
        // count must match the bind calls below, and release in finally hands the object back to
        // the pool.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        // Bind positions start at 1; the int fileType is widened to long, so 5 binds as 5L.
        _statement.bindLong(1, fileType);

        // The same guard as in the writes applies to reads, since CursorUtil.query below is a
        // blocking call.
        __db.assertNotSuspendingTransaction();
        // The returned cursor belongs to this method from here on, which is why the try starts
        // right after it and closes it in finally.
        Cursor _cursor = CursorUtil.query(__db, _statement, false);
        try {
            List<VaultFileInfoEntity> _result;

            // Each column position is resolved by name once before the loop, so each row reuses
            // the cached indexes instead of repeating twenty lookups.
            int _cursorIndexOfId = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfTypeInt = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfTypeString = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfOldName = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfNewName = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfOldPath = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfNewPath = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfSize = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfDate = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfDuration = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfParentDir = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfLocalState = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfLocalOperatorType = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfSyncState = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfLocalOperatorDate = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfSyncOperatorDate = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfMd5 = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfFileId = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfSelect = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfPosition = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));

            // getCount pre-sizes the list so it never grows while rows are added; a cursor with 0
            // rows gives an empty list of capacity 0.
            _result = new ArrayList<>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row exactly once
            // and the loop ends when it returns false.
            while (_cursor.moveToNext()) {
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                int _tmpTypeInt = _cursor.getInt(_cursorIndexOfTypeInt);
                String _tmpTypeString;
                // Text columns are tested with isNull first, so a stored NULL reaches the entity
                // as null rather than depending on what getString would return for it.
                if (_cursor.isNull(_cursorIndexOfTypeString)) {
                    _tmpTypeString = null;
                } else {
                    _tmpTypeString = _cursor.getString(_cursorIndexOfTypeString);
                }
                String _tmpOldName;
                if (_cursor.isNull(_cursorIndexOfOldName)) {
                    _tmpOldName = null;
                } else {
                    _tmpOldName = _cursor.getString(_cursorIndexOfOldName);
                }
                String _tmpNewName;
                if (_cursor.isNull(_cursorIndexOfNewName)) {
                    _tmpNewName = null;
                } else {
                    _tmpNewName = _cursor.getString(_cursorIndexOfNewName);
                }
                String _tmpOldPath;
                if (_cursor.isNull(_cursorIndexOfOldPath)) {
                    _tmpOldPath = null;
                } else {
                    _tmpOldPath = _cursor.getString(_cursorIndexOfOldPath);
                }
                String _tmpNewPath;
                if (_cursor.isNull(_cursorIndexOfNewPath)) {
                    _tmpNewPath = null;
                } else {
                    _tmpNewPath = _cursor.getString(_cursorIndexOfNewPath);
                }
                // Numeric columns are read without an isNull check; their values go straight into
                // the long and int constructor parameters.
                long _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                long _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                long _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                String _tmpParentDir;
                if (_cursor.isNull(_cursorIndexOfParentDir)) {
                    _tmpParentDir = null;
                } else {
                    _tmpParentDir = _cursor.getString(_cursorIndexOfParentDir);
                }
                int _tmpLocalState = _cursor.getInt(_cursorIndexOfLocalState);
                int _tmpLocalOperatorType = _cursor.getInt(_cursorIndexOfLocalOperatorType);
                int _tmpSyncState = _cursor.getInt(_cursorIndexOfSyncState);
                long _tmpLocalOperatorDate = _cursor.getLong(_cursorIndexOfLocalOperatorDate);
                long _tmpSyncOperatorDate = _cursor.getLong(_cursorIndexOfSyncOperatorDate);
                String _tmpMd5;
                if (_cursor.isNull(_cursorIndexOfMd5)) {
                    _tmpMd5 = null;
                } else {
                    _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
                }
                String _tmpFileId;
                if (_cursor.isNull(_cursorIndexOfFileId)) {
                    _tmpFileId = null;
                } else {
                    _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
                }
                // The select column is stored as an integer; any non-zero value becomes true. For
                // example, 1 becomes true, 0 becomes false and 2 becomes true. This matches the
                // insertion adapter, which writes 1 or 0.
                int _tmpSelectValue = _cursor.getInt(_cursorIndexOfSelect);
                boolean _tmpSelect = _tmpSelectValue != 0;
                int _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                // The arguments follow the parameter order of the VaultFileInfoEntity constructor.
                // Swapping two of the same type, such as oldName and newName or localOperatorDate
                // and syncOperatorDate, would still compile but put the values into the wrong
                // fields.
                VaultFileInfoEntity item = new VaultFileInfoEntity(_tmpId, _tmpTypeInt, _tmpTypeString, _tmpOldName, _tmpNewName, _tmpOldPath, _tmpNewPath, _tmpSize, _tmpDate, _tmpDuration, _tmpParentDir, _tmpLocalState, _tmpLocalOperatorType, _tmpSyncState, _tmpLocalOperatorDate, _tmpSyncOperatorDate, _tmpMd5, _tmpFileId, _tmpSelect, _tmpPosition);
                _result.add(item);
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released, and both happen even when
            // mapping throws, so the pooled query returns to the pool on every path.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns all rows the query yields for folderId, mapped exactly like getFilesByType; the only
     * difference is the long argument and the query text.
     */
    @Override
    public List<VaultFileInfoEntity> getFilesByFolderId(long folderId) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // As before, the argument count is 1 because exactly one value is bound below.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        // folderId is already a long, so a large id such as 5000000000 binds exactly without
        // narrowing.
        _statement.bindLong(1, folderId);

        __db.assertNotSuspendingTransaction();
        // The statement is fully bound before it is handed to CursorUtil.query; binding after this
        // point would have no effect on the cursor already returned.
        Cursor _cursor = CursorUtil.query(__db, _statement, false);
        try {
            List<VaultFileInfoEntity> _result;

            // Every read method resolves the column names on its own, so renaming a column means
            // changing the lookup in each of these methods, not in one shared place.
            int _cursorIndexOfId = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfTypeInt = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfTypeString = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfOldName = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfNewName = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfOldPath = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfNewPath = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfSize = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfDate = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfDuration = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfParentDir = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfLocalState = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfLocalOperatorType = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfSyncState = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfLocalOperatorDate = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfSyncOperatorDate = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfMd5 = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfFileId = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfSelect = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfPosition = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));

            _result = new ArrayList<>(_cursor.getCount());
            // Rows are appended in the order the cursor delivers them; this method applies no
            // sorting or filtering of its own.
            while (_cursor.moveToNext()) {
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                int _tmpTypeInt = _cursor.getInt(_cursorIndexOfTypeInt);
                String _tmpTypeString;
                if (_cursor.isNull(_cursorIndexOfTypeString)) {
                    _tmpTypeString = null;
                } else {
                    _tmpTypeString = _cursor.getString(_cursorIndexOfTypeString);
                }
                String _tmpOldName;
                if (_cursor.isNull(_cursorIndexOfOldName)) {
                    _tmpOldName = null;
                } else {
                    _tmpOldName = _cursor.getString(_cursorIndexOfOldName);
                }
                String _tmpNewName;
                if (_cursor.isNull(_cursorIndexOfNewName)) {
                    _tmpNewName = null;
                } else {
                    _tmpNewName = _cursor.getString(_cursorIndexOfNewName);
                }
                String _tmpOldPath;
                if (_cursor.isNull(_cursorIndexOfOldPath)) {
                    _tmpOldPath = null;
                } else {
                    _tmpOldPath = _cursor.getString(_cursorIndexOfOldPath);
                }
                String _tmpNewPath;
                if (_cursor.isNull(_cursorIndexOfNewPath)) {
                    _tmpNewPath = null;
                } else {
                    _tmpNewPath = _cursor.getString(_cursorIndexOfNewPath);
                }
                // size, date and duration are passed on as raw longs; no unit conversion happens
                // here.
                long _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                long _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                long _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                String _tmpParentDir;
                if (_cursor.isNull(_cursorIndexOfParentDir)) {
                    _tmpParentDir = null;
                } else {
                    _tmpParentDir = _cursor.getString(_cursorIndexOfParentDir);
                }
                int _tmpLocalState = _cursor.getInt(_cursorIndexOfLocalState);
                int _tmpLocalOperatorType = _cursor.getInt(_cursorIndexOfLocalOperatorType);
                int _tmpSyncState = _cursor.getInt(_cursorIndexOfSyncState);
                long _tmpLocalOperatorDate = _cursor.getLong(_cursorIndexOfLocalOperatorDate);
                long _tmpSyncOperatorDate = _cursor.getLong(_cursorIndexOfSyncOperatorDate);
                String _tmpMd5;
                if (_cursor.isNull(_cursorIndexOfMd5)) {
                    _tmpMd5 = null;
                } else {
                    _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
                }
                String _tmpFileId;
                if (_cursor.isNull(_cursorIndexOfFileId)) {
                    _tmpFileId = null;
                } else {
                    _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
                }
                int _tmpSelectValue = _cursor.getInt(_cursorIndexOfSelect);
                // As in getFilesByType, only 0 maps to false; any non-zero value means selected.
                boolean _tmpSelect = _tmpSelectValue != 0;
                int _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                // Each row gets a new entity object, so no instance is shared between rows or
                // between calls.
                VaultFileInfoEntity item = new VaultFileInfoEntity(_tmpId, _tmpTypeInt, _tmpTypeString, _tmpOldName, _tmpNewName, _tmpOldPath, _tmpNewPath, _tmpSize, _tmpDate, _tmpDuration, _tmpParentDir, _tmpLocalState, _tmpLocalOperatorType, _tmpSyncState, _tmpLocalOperatorDate, _tmpSyncOperatorDate, _tmpMd5, _tmpFileId, _tmpSelect, _tmpPosition);
                _result.add(item);
            }
            return _result;
        } finally {
            // Both cleanup calls sit in finally because an exception from a getter or the
            // constructor would otherwise leave the cursor open and the query out of the pool.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Takes no arguments. The query is acquired with 0 slots and nothing is bound, so which rows
     * come back, and in what order, depends only on the query text.
     */
    @Override
    public List<VaultFileInfoEntity> getRecentFiles() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // The count 0 agrees with the absence of any bind call before the query runs.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

        __db.assertNotSuspendingTransaction();
        // The cursor is produced directly from the unbound statement, and the same mapping loop as
        // the other list reads follows.
        Cursor _cursor = CursorUtil.query(__db, _statement, false);
        try {
            List<VaultFileInfoEntity> _result;

            // The index lookups happen even when the cursor turns out to have no rows, because
            // they run before the loop.
            int _cursorIndexOfId = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfTypeInt = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfTypeString = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfOldName = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfNewName = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfOldPath = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfNewPath = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfSize = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfDate = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfDuration = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfParentDir = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfLocalState = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfLocalOperatorType = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfSyncState = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfLocalOperatorDate = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfSyncOperatorDate = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfMd5 = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfFileId = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfSelect = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfPosition = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));

            // For an empty result this still returns a list object, so callers can iterate without
            // a null check.
            _result = new ArrayList<>(_cursor.getCount());
            // Each iteration reads all twenty columns of the current row before advancing.
            while (_cursor.moveToNext()) {
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                int _tmpTypeInt = _cursor.getInt(_cursorIndexOfTypeInt);
                String _tmpTypeString;
                if (_cursor.isNull(_cursorIndexOfTypeString)) {
                    _tmpTypeString = null;
                } else {
                    _tmpTypeString = _cursor.getString(_cursorIndexOfTypeString);
                }
                String _tmpOldName;
                if (_cursor.isNull(_cursorIndexOfOldName)) {
                    _tmpOldName = null;
                } else {
                    _tmpOldName = _cursor.getString(_cursorIndexOfOldName);
                }
                String _tmpNewName;
                if (_cursor.isNull(_cursorIndexOfNewName)) {
                    _tmpNewName = null;
                } else {
                    _tmpNewName = _cursor.getString(_cursorIndexOfNewName);
                }
                String _tmpOldPath;
                if (_cursor.isNull(_cursorIndexOfOldPath)) {
                    _tmpOldPath = null;
                } else {
                    _tmpOldPath = _cursor.getString(_cursorIndexOfOldPath);
                }
                String _tmpNewPath;
                if (_cursor.isNull(_cursorIndexOfNewPath)) {
                    _tmpNewPath = null;
                } else {
                    _tmpNewPath = _cursor.getString(_cursorIndexOfNewPath);
                }
                long _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                long _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                long _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                String _tmpParentDir;
                if (_cursor.isNull(_cursorIndexOfParentDir)) {
                    _tmpParentDir = null;
                } else {
                    _tmpParentDir = _cursor.getString(_cursorIndexOfParentDir);
                }
                int _tmpLocalState = _cursor.getInt(_cursorIndexOfLocalState);
                int _tmpLocalOperatorType = _cursor.getInt(_cursorIndexOfLocalOperatorType);
                int _tmpSyncState = _cursor.getInt(_cursorIndexOfSyncState);
                long _tmpLocalOperatorDate = _cursor.getLong(_cursorIndexOfLocalOperatorDate);
                long _tmpSyncOperatorDate = _cursor.getLong(_cursorIndexOfSyncOperatorDate);
                String _tmpMd5;
                if (_cursor.isNull(_cursorIndexOfMd5)) {
                    _tmpMd5 = null;
                } else {
                    _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
                }
                String _tmpFileId;
                if (_cursor.isNull(_cursorIndexOfFileId)) {
                    _tmpFileId = null;
                } else {
                    _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
                }
                int _tmpSelectValue = _cursor.getInt(_cursorIndexOfSelect);
                // The boolean is derived rather than read, because the cursor holds the column as
                // an integer.
                boolean _tmpSelect = _tmpSelectValue != 0;
                int _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                // The result list keeps cursor order, so any ordering comes from the query text
                // alone.
                VaultFileInfoEntity item = new VaultFileInfoEntity(_tmpId, _tmpTypeInt, _tmpTypeString, _tmpOldName, _tmpNewName, _tmpOldPath, _tmpNewPath, _tmpSize, _tmpDate, _tmpDuration, _tmpParentDir, _tmpLocalState, _tmpLocalOperatorType, _tmpSyncState, _tmpLocalOperatorDate, _tmpSyncOperatorDate, _tmpMd5, _tmpFileId, _tmpSelect, _tmpPosition);
                _result.add(item);
            }
            return _result;
        } finally {
            // Cleanup here mirrors the other reads; releasing without closing, or the reverse,
            // would leave one of the two resources held.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Binds three values in order: query to slot 1, position to slot 2 and limit to slot 3. It
     * passes them through unchanged and maps the rows that come back.
     */
    @Override
    public List<VaultFileInfoEntity> searchFiles(String query, int position, int limit) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Three slots are reserved, matching the three bind calls that follow.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        // A null query is bound with bindNull, so slot 1 is always set whether or not a value was
        // given; a non-null query goes through bindString.
        if (query == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, query);
        }
        // position and limit are ints widened to long; for example, position 20 and limit 10 bind
        // as 20L and 10L. Negative values are not checked and pass through as they are.
        _statement.bindLong(2, position);
        _statement.bindLong(3, limit);

        __db.assertNotSuspendingTransaction();
        // The query runs only after all three slots are filled.
        Cursor _cursor = CursorUtil.query(__db, _statement, false);
        try {
            List<VaultFileInfoEntity> _result;

            // The column lookups are the same twenty names as in the other entity reads.
            int _cursorIndexOfId = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfTypeInt = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfTypeString = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfOldName = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfNewName = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfOldPath = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfNewPath = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfSize = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfDate = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfDuration = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfParentDir = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfLocalState = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfLocalOperatorType = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfSyncState = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfLocalOperatorDate = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfSyncOperatorDate = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfMd5 = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfFileId = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfSelect = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfPosition = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));

            // The list is sized from what the cursor reports, which may be fewer rows than limit.
            _result = new ArrayList<>(_cursor.getCount());
            // Every returned row is mapped; this method does not stop early at limit itself.
            while (_cursor.moveToNext()) {
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                int _tmpTypeInt = _cursor.getInt(_cursorIndexOfTypeInt);
                String _tmpTypeString;
                if (_cursor.isNull(_cursorIndexOfTypeString)) {
                    _tmpTypeString = null;
                } else {
                    _tmpTypeString = _cursor.getString(_cursorIndexOfTypeString);
                }
                String _tmpOldName;
                if (_cursor.isNull(_cursorIndexOfOldName)) {
                    _tmpOldName = null;
                } else {
                    _tmpOldName = _cursor.getString(_cursorIndexOfOldName);
                }
                String _tmpNewName;
                if (_cursor.isNull(_cursorIndexOfNewName)) {
                    _tmpNewName = null;
                } else {
                    _tmpNewName = _cursor.getString(_cursorIndexOfNewName);
                }
                String _tmpOldPath;
                if (_cursor.isNull(_cursorIndexOfOldPath)) {
                    _tmpOldPath = null;
                } else {
                    _tmpOldPath = _cursor.getString(_cursorIndexOfOldPath);
                }
                String _tmpNewPath;
                if (_cursor.isNull(_cursorIndexOfNewPath)) {
                    _tmpNewPath = null;
                } else {
                    _tmpNewPath = _cursor.getString(_cursorIndexOfNewPath);
                }
                long _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                long _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                long _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                String _tmpParentDir;
                if (_cursor.isNull(_cursorIndexOfParentDir)) {
                    _tmpParentDir = null;
                } else {
                    _tmpParentDir = _cursor.getString(_cursorIndexOfParentDir);
                }
                int _tmpLocalState = _cursor.getInt(_cursorIndexOfLocalState);
                int _tmpLocalOperatorType = _cursor.getInt(_cursorIndexOfLocalOperatorType);
                int _tmpSyncState = _cursor.getInt(_cursorIndexOfSyncState);
                long _tmpLocalOperatorDate = _cursor.getLong(_cursorIndexOfLocalOperatorDate);
                long _tmpSyncOperatorDate = _cursor.getLong(_cursorIndexOfSyncOperatorDate);
                String _tmpMd5;
                if (_cursor.isNull(_cursorIndexOfMd5)) {
                    _tmpMd5 = null;
                } else {
                    _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
                }
                String _tmpFileId;
                if (_cursor.isNull(_cursorIndexOfFileId)) {
                    _tmpFileId = null;
                } else {
                    _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
                }
                int _tmpSelectValue = _cursor.getInt(_cursorIndexOfSelect);
                // Only 0 maps to false here as well.
                boolean _tmpSelect = _tmpSelectValue != 0;
                int _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                // The entity is built with the same argument order as in the other read methods.
                VaultFileInfoEntity item = new VaultFileInfoEntity(_tmpId, _tmpTypeInt, _tmpTypeString, _tmpOldName, _tmpNewName, _tmpOldPath, _tmpNewPath, _tmpSize, _tmpDate, _tmpDuration, _tmpParentDir, _tmpLocalState, _tmpLocalOperatorType, _tmpSyncState, _tmpLocalOperatorDate, _tmpSyncOperatorDate, _tmpMd5, _tmpFileId, _tmpSelect, _tmpPosition);
                _result.add(item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released on every path, including when the
            // search returns no rows.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Takes no arguments but binds the constant 3 into its one slot, so the rows it returns depend
     * on how the query text uses that value. The declared return type is a raw List; its elements
     * are VaultFileInfoEntity objects, so callers cast when they read them.
     */
    @Override
    public List getAllFiles() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        // The literal 3 is widened to 3L; no caller can change it, because the method has no
        // parameter.
        _statement.bindLong(1, 3);

        __db.assertNotSuspendingTransaction();
        Cursor _cursor = CursorUtil.query(__db, _statement, false);
        try {
            // Being raw, the list accepts any object at compile time; only VaultFileInfoEntity
            // instances are added below.
            List _result;

            // The lookups are the same twenty names as in the typed reads, so the element type is
            // the same.
            int _cursorIndexOfId = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfTypeInt = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfTypeString = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfOldName = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfNewName = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfOldPath = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfNewPath = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfSize = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfDate = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfDuration = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfParentDir = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfLocalState = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfLocalOperatorType = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfSyncState = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfLocalOperatorDate = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfSyncOperatorDate = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfMd5 = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfFileId = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfSelect = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfPosition = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));

            // The list is pre-sized from the cursor's row count, the same as in the typed reads.
            _result = new ArrayList<>(_cursor.getCount());
            // Rows are added in cursor order, one per iteration.
            while (_cursor.moveToNext()) {
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                int _tmpTypeInt = _cursor.getInt(_cursorIndexOfTypeInt);
                String _tmpTypeString;
                if (_cursor.isNull(_cursorIndexOfTypeString)) {
                    _tmpTypeString = null;
                } else {
                    _tmpTypeString = _cursor.getString(_cursorIndexOfTypeString);
                }
                String _tmpOldName;
                if (_cursor.isNull(_cursorIndexOfOldName)) {
                    _tmpOldName = null;
                } else {
                    _tmpOldName = _cursor.getString(_cursorIndexOfOldName);
                }
                String _tmpNewName;
                if (_cursor.isNull(_cursorIndexOfNewName)) {
                    _tmpNewName = null;
                } else {
                    _tmpNewName = _cursor.getString(_cursorIndexOfNewName);
                }
                String _tmpOldPath;
                if (_cursor.isNull(_cursorIndexOfOldPath)) {
                    _tmpOldPath = null;
                } else {
                    _tmpOldPath = _cursor.getString(_cursorIndexOfOldPath);
                }
                String _tmpNewPath;
                if (_cursor.isNull(_cursorIndexOfNewPath)) {
                    _tmpNewPath = null;
                } else {
                    _tmpNewPath = _cursor.getString(_cursorIndexOfNewPath);
                }
                long _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                long _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                long _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                String _tmpParentDir;
                if (_cursor.isNull(_cursorIndexOfParentDir)) {
                    _tmpParentDir = null;
                } else {
                    _tmpParentDir = _cursor.getString(_cursorIndexOfParentDir);
                }
                int _tmpLocalState = _cursor.getInt(_cursorIndexOfLocalState);
                int _tmpLocalOperatorType = _cursor.getInt(_cursorIndexOfLocalOperatorType);
                int _tmpSyncState = _cursor.getInt(_cursorIndexOfSyncState);
                long _tmpLocalOperatorDate = _cursor.getLong(_cursorIndexOfLocalOperatorDate);
                long _tmpSyncOperatorDate = _cursor.getLong(_cursorIndexOfSyncOperatorDate);
                String _tmpMd5;
                if (_cursor.isNull(_cursorIndexOfMd5)) {
                    _tmpMd5 = null;
                } else {
                    _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
                }
                String _tmpFileId;
                if (_cursor.isNull(_cursorIndexOfFileId)) {
                    _tmpFileId = null;
                } else {
                    _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
                }
                int _tmpSelectValue = _cursor.getInt(_cursorIndexOfSelect);
                // Non-zero means selected, as in the other reads.
                boolean _tmpSelect = _tmpSelectValue != 0;
                int _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                VaultFileInfoEntity item = new VaultFileInfoEntity(_tmpId, _tmpTypeInt, _tmpTypeString, _tmpOldName, _tmpNewName, _tmpOldPath, _tmpNewPath, _tmpSize, _tmpDate, _tmpDuration, _tmpParentDir, _tmpLocalState, _tmpLocalOperatorType, _tmpSyncState, _tmpLocalOperatorDate, _tmpSyncOperatorDate, _tmpMd5, _tmpFileId, _tmpSelect, _tmpPosition);
                // Adding to the raw list does not check the element type; the element added is
                // always a VaultFileInfoEntity built just above.
                _result.add(item);
            }
            return _result;
        } finally {
            _cursor.close();
            // The pooled query goes back after the cursor closes, even if a row failed to map.
            _statement.release();
        }
    }

    /**
     * Binds firstValue to slot 1 and secondValue to slot 2, then maps every row. Swapping the two
     * arguments at the call site changes which slot each value fills.
     */
    @Override
    public List<VaultFileInfoEntity> getFilesByValues(int firstValue, int secondValue) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Two slots are reserved, matching the two bind calls.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
        _statement.bindLong(1, firstValue);
        // Both ints are widened to long; for example, (1, 2) binds 1L then 2L.
        _statement.bindLong(2, secondValue);

        __db.assertNotSuspendingTransaction();
        // The read runs outside any transaction opened here, like every read in this class.
        Cursor _cursor = CursorUtil.query(__db, _statement, false);
        try {
            List<VaultFileInfoEntity> _result;

            // The columns are resolved by name before any row is read.
            int _cursorIndexOfId = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfTypeInt = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfTypeString = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfOldName = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfNewName = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfOldPath = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfNewPath = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfSize = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfDate = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfDuration = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfParentDir = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfLocalState = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfLocalOperatorType = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfSyncState = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfLocalOperatorDate = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfSyncOperatorDate = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfMd5 = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfFileId = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfSelect = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfPosition = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));

            // A cursor with no rows yields an empty list.
            _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                int _tmpTypeInt = _cursor.getInt(_cursorIndexOfTypeInt);
                String _tmpTypeString;
                if (_cursor.isNull(_cursorIndexOfTypeString)) {
                    _tmpTypeString = null;
                } else {
                    _tmpTypeString = _cursor.getString(_cursorIndexOfTypeString);
                }
                String _tmpOldName;
                if (_cursor.isNull(_cursorIndexOfOldName)) {
                    _tmpOldName = null;
                } else {
                    _tmpOldName = _cursor.getString(_cursorIndexOfOldName);
                }
                String _tmpNewName;
                if (_cursor.isNull(_cursorIndexOfNewName)) {
                    _tmpNewName = null;
                } else {
                    _tmpNewName = _cursor.getString(_cursorIndexOfNewName);
                }
                String _tmpOldPath;
                if (_cursor.isNull(_cursorIndexOfOldPath)) {
                    _tmpOldPath = null;
                } else {
                    _tmpOldPath = _cursor.getString(_cursorIndexOfOldPath);
                }
                String _tmpNewPath;
                if (_cursor.isNull(_cursorIndexOfNewPath)) {
                    _tmpNewPath = null;
                } else {
                    _tmpNewPath = _cursor.getString(_cursorIndexOfNewPath);
                }
                long _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                long _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                long _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                String _tmpParentDir;
                if (_cursor.isNull(_cursorIndexOfParentDir)) {
                    _tmpParentDir = null;
                } else {
                    _tmpParentDir = _cursor.getString(_cursorIndexOfParentDir);
                }
                int _tmpLocalState = _cursor.getInt(_cursorIndexOfLocalState);
                int _tmpLocalOperatorType = _cursor.getInt(_cursorIndexOfLocalOperatorType);
                int _tmpSyncState = _cursor.getInt(_cursorIndexOfSyncState);
                long _tmpLocalOperatorDate = _cursor.getLong(_cursorIndexOfLocalOperatorDate);
                long _tmpSyncOperatorDate = _cursor.getLong(_cursorIndexOfSyncOperatorDate);
                String _tmpMd5;
                if (_cursor.isNull(_cursorIndexOfMd5)) {
                    _tmpMd5 = null;
                } else {
                    _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
                }
                String _tmpFileId;
                if (_cursor.isNull(_cursorIndexOfFileId)) {
                    _tmpFileId = null;
                } else {
                    _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
                }
                int _tmpSelectValue = _cursor.getInt(_cursorIndexOfSelect);
                // Non-zero means selected.
                boolean _tmpSelect = _tmpSelectValue != 0;
                int _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                // Constructed with the same field order used everywhere in this class.
                VaultFileInfoEntity item = new VaultFileInfoEntity(_tmpId, _tmpTypeInt, _tmpTypeString, _tmpOldName, _tmpNewName, _tmpOldPath, _tmpNewPath, _tmpSize, _tmpDate, _tmpDuration, _tmpParentDir, _tmpLocalState, _tmpLocalOperatorType, _tmpSyncState, _tmpLocalOperatorDate, _tmpSyncOperatorDate, _tmpMd5, _tmpFileId, _tmpSelect, _tmpPosition);
                _result.add(item);
            }
            return _result;
        } finally {
            // Cleanup runs in finally, as in every read.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns at most one entity: only the first row is mapped, and null comes back when the
     * cursor has no rows. Callers must therefore check for null.
     */
    @Override
    public VaultFileInfoEntity findFile(String path, String name) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Two slots are reserved, for path then name.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
        // path and name are each bound as NULL when null, so both slots are always filled; for
        // example, findFile(null, "a") binds NULL and then "a".
        if (path == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, path);
        }
        if (name == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, name);
        }

        __db.assertNotSuspendingTransaction();
        // The cursor may hold any number of rows; only the first is used below.
        Cursor _cursor = CursorUtil.query(__db, _statement, false);
        try {
            VaultFileInfoEntity _result;

            // The twenty lookups run even though at most one row will use them.
            int _cursorIndexOfId = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfTypeInt = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfTypeString = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfOldName = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfNewName = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfOldPath = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfNewPath = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfSize = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfDate = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfDuration = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfParentDir = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfLocalState = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfLocalOperatorType = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfSyncState = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfLocalOperatorDate = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfSyncOperatorDate = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfMd5 = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfFileId = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfSelect = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int _cursorIndexOfPosition = CursorUtil.columnIndexOf(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));

            // moveToFirst returns false on an empty cursor, which leads to the null branch; rows
            // after the first are never read.
            if (_cursor.moveToFirst()) {
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                int _tmpTypeInt = _cursor.getInt(_cursorIndexOfTypeInt);
                String _tmpTypeString;
                if (_cursor.isNull(_cursorIndexOfTypeString)) {
                    _tmpTypeString = null;
                } else {
                    _tmpTypeString = _cursor.getString(_cursorIndexOfTypeString);
                }
                String _tmpOldName;
                if (_cursor.isNull(_cursorIndexOfOldName)) {
                    _tmpOldName = null;
                } else {
                    _tmpOldName = _cursor.getString(_cursorIndexOfOldName);
                }
                String _tmpNewName;
                if (_cursor.isNull(_cursorIndexOfNewName)) {
                    _tmpNewName = null;
                } else {
                    _tmpNewName = _cursor.getString(_cursorIndexOfNewName);
                }
                String _tmpOldPath;
                if (_cursor.isNull(_cursorIndexOfOldPath)) {
                    _tmpOldPath = null;
                } else {
                    _tmpOldPath = _cursor.getString(_cursorIndexOfOldPath);
                }
                String _tmpNewPath;
                if (_cursor.isNull(_cursorIndexOfNewPath)) {
                    _tmpNewPath = null;
                } else {
                    _tmpNewPath = _cursor.getString(_cursorIndexOfNewPath);
                }
                long _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                long _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                long _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                String _tmpParentDir;
                if (_cursor.isNull(_cursorIndexOfParentDir)) {
                    _tmpParentDir = null;
                } else {
                    _tmpParentDir = _cursor.getString(_cursorIndexOfParentDir);
                }
                int _tmpLocalState = _cursor.getInt(_cursorIndexOfLocalState);
                int _tmpLocalOperatorType = _cursor.getInt(_cursorIndexOfLocalOperatorType);
                int _tmpSyncState = _cursor.getInt(_cursorIndexOfSyncState);
                long _tmpLocalOperatorDate = _cursor.getLong(_cursorIndexOfLocalOperatorDate);
                long _tmpSyncOperatorDate = _cursor.getLong(_cursorIndexOfSyncOperatorDate);
                String _tmpMd5;
                if (_cursor.isNull(_cursorIndexOfMd5)) {
                    _tmpMd5 = null;
                } else {
                    _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
                }
                String _tmpFileId;
                if (_cursor.isNull(_cursorIndexOfFileId)) {
                    _tmpFileId = null;
                } else {
                    _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
                }
                int _tmpSelectValue = _cursor.getInt(_cursorIndexOfSelect);
                // Non-zero means selected.
                boolean _tmpSelect = _tmpSelectValue != 0;
                int _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                // The single entity is assigned directly to _result instead of being added to a
                // list.
                _result = new VaultFileInfoEntity(_tmpId, _tmpTypeInt, _tmpTypeString, _tmpOldName, _tmpNewName, _tmpOldPath, _tmpNewPath, _tmpSize, _tmpDate, _tmpDuration, _tmpParentDir, _tmpLocalState, _tmpLocalOperatorType, _tmpSyncState, _tmpLocalOperatorDate, _tmpSyncOperatorDate, _tmpMd5, _tmpFileId, _tmpSelect, _tmpPosition);
            } else {
                // A lookup that finds nothing returns null rather than throwing.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // The query is released whether a row was found or not.
            _statement.release();
        }
    }

    /**
     * Returns the integer in column 0 of the first row the query yields. When the cursor has no
     * row the result is 0, so a missing row and a real count of zero look the same to the caller.
     */
    @Override
    public int countByStatus(int status) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // One slot is reserved for status.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        // status is widened to long, so 2 binds as 2L.
        _statement.bindLong(1, status);

        __db.assertNotSuspendingTransaction();
        Cursor _cursor = CursorUtil.query(__db, _statement, false);
        try {
            int _result;
            // Only the first row is read; any further rows are ignored.
            if (_cursor.moveToFirst()) {
                // Column 0 is read by position rather than by name, so the value must be the first
                // column the query returns.
                _result = _cursor.getInt(0);
            } else {
                // An empty cursor falls back to 0.
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            // The statement goes back to the pool after the cursor closes, on every path.
            _statement.release();
        }
    }
}
