/*
 * Reads and writes InvaderEntry rows through Room. Each write method opens a transaction on the
 * shared RoomDatabase and hands the entity to one of three statement adapters built in the
 * constructor. It commits only if that adapter returns without throwing. getAll runs a query with
 * no bound arguments and maps each cursor row to an InvaderEntry. Every method first asserts it is
 * not inside a suspending transaction, so none of them may be called from one.
 */
package app.database2;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.util.Intrinsics;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.locker.data.EntryDao;
import app.locker.data.InvaderEntry;

import java.util.ArrayList;
import java.util.List;

public final class TrackDao implements EntryDao {

  public final RoomDatabase __db;

  public final TrackInsertAdapter insertAdapter;

  public final TrackDeleteAdapter deleteAdapter;

  public final TrackUpdateAdapter updateAdapter;
  /**
   * All three adapters share this database, so their statements run inside the transactions the
   * methods below open.
   */
  public TrackDao(final RoomDatabase database) {
    __db = database;
    insertAdapter = new TrackInsertAdapter(database);
    deleteAdapter = new TrackDeleteAdapter(database);
    updateAdapter = new TrackUpdateAdapter(database);
  }

  @Override
  public final List<InvaderEntry> getAll() {
    Intrinsics.decode(new byte[]{}, new byte[]{});

    final String sql = Intrinsics.decode(new byte[]{}, new byte[]{});

    // The query takes zero bind arguments; the acquired object comes from a pool, which is why the
    // finally block releases it.
    final RoomSQLiteQuery __cursorLimit = RoomSQLiteQuery.acquire(sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks Room not to copy the cursor into memory, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, __cursorLimit, false, null);
    try {
      // Column indices are looked up once before the loop; a missing column throws
      // IllegalArgumentException instead of yielding -1.
      final int cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, Intrinsics.decode(new byte[]{}, new byte[]{}));
      final int cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, Intrinsics.decode(new byte[]{}, new byte[]{}));
      final int cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, Intrinsics.decode(new byte[]{}, new byte[]{}));
      final int cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, Intrinsics.decode(new byte[]{}, new byte[]{}));
      final int cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, Intrinsics.decode(new byte[]{}, new byte[]{}));
      final int cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, Intrinsics.decode(new byte[]{}, new byte[]{}));
      // Presizing to the row count avoids regrowth; no rows gives an empty list, never null.
      final List<InvaderEntry> _result = new ArrayList<InvaderEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final InvaderEntry _item;
        final long _tmpRowId;
        _tmpRowId = _cursor.getLong(cursorIndexOfRowId);
        final String _tmpName;
        // Only the two string columns are checked for SQL NULL and mapped to null; the other
        // columns are read directly.
        if (_cursor.isNull(cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(cursorIndexOfName);
        }
        final String _tmpValue;
        if (_cursor.isNull(cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(cursorIndexOfValue);
        }
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(cursorIndexOfCreatedAt);
        final boolean _tmpEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(cursorIndexOfEnabled);
        // Booleans are stored as integers, so any nonzero value, for example 2, reads as true and
        // only 0 reads as false.
        _tmpEnabled = _tmp != 0;
        final boolean _tmpLocked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(cursorIndexOfLocked);
        _tmpLocked = _tmp_1 != 0;
        _item = new InvaderEntry(_tmpRowId,_tmpName,_tmpValue,_tmpCreatedAt,_tmpEnabled,_tmpLocked);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if a column lookup or read throws.
      _cursor.close();
      __cursorLimit.release();
    }
  }

  @Override
  public final long insert(final InvaderEntry entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId yields the row id SQLite assigned to the inserted row.
      final long _result = insertAdapter.insertAndReturnId(entity);
      // Only a transaction marked successful is committed by endTransaction; if the adapter
      // throws, this is skipped and the finally block rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final int findIndex(final InvaderEntry entity) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows the update statement changed, so 0 means it changed none.
      _total +=updateAdapter.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final int findPosition(final InvaderEntry entity) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same pattern as findIndex but through the delete adapter, which binds only the entity's
      // id.
      _total +=deleteAdapter.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}
