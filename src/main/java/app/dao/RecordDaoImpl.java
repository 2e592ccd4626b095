/*
 * Gives notification records a blocking read-all, plus single-row insert, update and delete, all
 * against one RoomDatabase. The read builds its query here and maps each cursor row into a
 * NotificationEntity. Each write is handed to one of three adapters that the constructor creates
 * on the same database. Each write runs inside its own transaction, and every method first asserts
 * it is not being called from within a suspending transaction.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.util.StringDecoder;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.data.dao.NotificationDao;
import app.data.dao.NotificationEntity;

import java.util.ArrayList;
import java.util.List;

public final class RecordDaoImpl implements NotificationDao {
    /**
     * Used by all four methods for queries and transaction calls, and the same instance is passed
     * to each adapter.
     */
    public final RoomDatabase database;

    public final RecordInsertAdapter insertAdapter;

    public final RecordDeleteAdapter deleteAdapter;

    public final RecordUpdateAdapter updateAdapter;

    /**
     * The adapters are built once per DAO, so every write call reuses the same statement helpers
     * instead of creating new ones.
     */
    public RecordDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new RecordInsertAdapter(__db);
        this.deleteAdapter = new RecordDeleteAdapter(__db);
        this.updateAdapter = new RecordUpdateAdapter(__db);
    }

    @Override
    public final List<NotificationEntity> getAll() {
        StringDecoder.decodeString(new byte[] {}, new byte[] {});
        final String _sql = StringDecoder.decodeString(new byte[] {}, new byte[] {});
        // The second argument is the number of bind parameters; it is zero here, so nothing is
        // bound before the query runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Throws rather than running if this blocking call is made from inside a coroutine-based
        // Room transaction, where it could deadlock.
        database.assertNotSuspendingTransaction();
        // Runs the query without copying the cursor and without a cancellation signal, so the
        // cursor must be closed in the finally block below.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop. If a column is missing
            // from the result, the lookup throws here, so the query and the entity's columns must
            // stay in step.
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decodeString(new byte[] {}, new byte[] {}));
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decodeString(new byte[] {}, new byte[] {}));
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decodeString(new byte[] {}, new byte[] {}));
            final int _cursorIndexOfImportance = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decodeString(new byte[] {}, new byte[] {}));
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decodeString(new byte[] {}, new byte[] {}));
            final int _cursorIndexOfReceivedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decodeString(new byte[] {}, new byte[] {}));
            final int _cursorIndexOfFlags = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decodeString(new byte[] {}, new byte[] {}));
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decodeString(new byte[] {}, new byte[] {}));
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decodeString(new byte[] {}, new byte[] {}));
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decodeString(new byte[] {}, new byte[] {}));
            final int _cursorIndexOfSubText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decodeString(new byte[] {}, new byte[] {}));
            final int _cursorIndexOfTickerText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decodeString(new byte[] {}, new byte[] {}));
            final int _cursorIndexOfGroupKey = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decodeString(new byte[] {}, new byte[] {}));
            final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decodeString(new byte[] {}, new byte[] {}));
            final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decodeString(new byte[] {}, new byte[] {}));
            final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decodeString(new byte[] {}, new byte[] {}));
            final int _cursorIndexOfExtras = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decodeString(new byte[] {}, new byte[] {}));
            // The list is sized to the cursor's row count, and an empty result gives an empty
            // list, not null.
            final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(_cursor.getCount());
            // The cursor starts before the first row, so each pass of the loop reads exactly one
            // row and the loop stops after the last row.
            while (_cursor.moveToNext()) {
                final NotificationEntity _item;
                final long _tmpTimestamp;
                // Numeric columns are read with no null check. Text columns are checked with
                // isNull first, so an SQL NULL becomes a Java null.
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                final String _tmpPackageName;
                if (_cursor.isNull(_cursorIndexOfPackageName)) {
                    _tmpPackageName = null;
                } else {
                    _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final int _tmpImportance;
                _tmpImportance = _cursor.getInt(_cursorIndexOfImportance);
                final String _tmpKey;
                if (_cursor.isNull(_cursorIndexOfKey)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getString(_cursorIndexOfKey);
                }
                final long _tmpReceivedAt;
                _tmpReceivedAt = _cursor.getLong(_cursorIndexOfReceivedAt);
                final int _tmpFlags;
                _tmpFlags = _cursor.getInt(_cursorIndexOfFlags);
                final int _tmpColor;
                _tmpColor = _cursor.getInt(_cursorIndexOfColor);
                final int _tmpPriority;
                _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                final String _tmpCategory;
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _tmpCategory = null;
                } else {
                    _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                }
                final String _tmpSubText;
                if (_cursor.isNull(_cursorIndexOfSubText)) {
                    _tmpSubText = null;
                } else {
                    _tmpSubText = _cursor.getString(_cursorIndexOfSubText);
                }
                final String _tmpTickerText;
                if (_cursor.isNull(_cursorIndexOfTickerText)) {
                    _tmpTickerText = null;
                } else {
                    _tmpTickerText = _cursor.getString(_cursorIndexOfTickerText);
                }
                final String _tmpGroupKey;
                if (_cursor.isNull(_cursorIndexOfGroupKey)) {
                    _tmpGroupKey = null;
                } else {
                    _tmpGroupKey = _cursor.getString(_cursorIndexOfGroupKey);
                }
                final String _tmpSortKey;
                if (_cursor.isNull(_cursorIndexOfSortKey)) {
                    _tmpSortKey = null;
                } else {
                    _tmpSortKey = _cursor.getString(_cursorIndexOfSortKey);
                }
                final String _tmpChannelId;
                if (_cursor.isNull(_cursorIndexOfChannelId)) {
                    _tmpChannelId = null;
                } else {
                    _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
                }
                final String _tmpSummary;
                if (_cursor.isNull(_cursorIndexOfSummary)) {
                    _tmpSummary = null;
                } else {
                    _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
                }
                final String _tmpExtras;
                if (_cursor.isNull(_cursorIndexOfExtras)) {
                    _tmpExtras = null;
                } else {
                    _tmpExtras = _cursor.getString(_cursorIndexOfExtras);
                }
                // The arguments are positional and must match the order of the NotificationEntity
                // constructor's parameters exactly: 17 values, one for each column looked up
                // above.
                _item = new NotificationEntity(_tmpTimestamp,_tmpPackageName,_tmpTitle,_tmpImportance,_tmpKey,_tmpReceivedAt,_tmpFlags,_tmpColor,_tmpPriority,_tmpCategory,_tmpSubText,_tmpTickerText,_tmpGroupKey,_tmpSortKey,_tmpChannelId,_tmpSummary,_tmpExtras);
                _result.add(_item);
            }
            // The list is returned from inside try, so the finally block still runs before the
            // caller receives it.
            return _result;
        } finally {
            // The cursor is closed and the statement released even when a column lookup or a read
            // throws. After release, the RoomSQLiteQuery goes back to Room's shared pool and must
            // not be used again.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final int update(NotificationEntity notificationItem) {
        // Starts at zero, so when no row matches the entity the method returns 0 rather than
        // failing.
        int _total = 0;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The adapter binds the entity into its update statement and adds the number of
            // changed rows to the total.
            _total += updateAdapter.handle(notificationItem);
            // Marks the transaction for commit. If handle throws, this line is skipped,
            // endTransaction in finally rolls the change back, and the exception propagates.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return _total;
    }

    @Override
    public final int delete(NotificationEntity notificationItem) {
        // Follows the same transaction pattern as update: the method returns the number of removed
        // rows, or 0 when nothing matched.
        int _total = 0;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            _total += deleteAdapter.handle(notificationItem);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return _total;
    }

    @Override
    public final long insert(NotificationEntity notificationItem) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Gets the row id that SQLite reports for the newly inserted row.
            long _result = insertAdapter.insertAndReturnId(notificationItem);
            database.setTransactionSuccessful();
            // The return sits inside try so the success flag is set before finally ends and
            // commits the transaction.
            return _result;
        } finally {
            database.endTransaction();
        }
    }
}
