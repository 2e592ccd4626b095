package app.database2;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.util.Intrinsics;

import dbutil.CursorUtil;

import java.util.ArrayList;
import java.util.List;

public final class TrackDao implements InvaderDao {

  public final RoomDatabase __db;

  public final TrackInsertAdapter insertAdapter;

  public final TrackDeleteAdapter deleteAdapter;

  public final TrackUpdateAdapter updateAdapter;
  public TrackDao(final RoomDatabase database) {
    __db = database;
    insertAdapter = new TrackInsertAdapter(database);
    deleteAdapter = new TrackDeleteAdapter(database);
    updateAdapter = new TrackUpdateAdapter(database);
  }

  @Override
  public final List<InvaderRecord> getAll() {
    Intrinsics.decode(new byte[]{}, new byte[]{});

    final String sql = Intrinsics.decode(new byte[]{}, new byte[]{});

    final RoomSQLiteQuery __cursorLimit = RoomSQLiteQuery.acquire(sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = CursorUtil.query(__db, __cursorLimit, false);
    try {
      final int cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, Intrinsics.decode(new byte[]{}, new byte[]{}));
      final int cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, Intrinsics.decode(new byte[]{}, new byte[]{}));
      final int cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, Intrinsics.decode(new byte[]{}, new byte[]{}));
      final int cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, Intrinsics.decode(new byte[]{}, new byte[]{}));
      final int cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, Intrinsics.decode(new byte[]{}, new byte[]{}));
      final int cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, Intrinsics.decode(new byte[]{}, new byte[]{}));
      final List<InvaderRecord> _result = new ArrayList<InvaderRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final InvaderRecord _item;
        final long _tmpRowId;
        _tmpRowId = _cursor.getLong(cursorIndexOfRowId);
        final String _tmpName;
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
        _tmpEnabled = _tmp != 0;
        final boolean _tmpLocked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(cursorIndexOfLocked);
        _tmpLocked = _tmp_1 != 0;
        _item = new InvaderRecord(_tmpRowId,_tmpName,_tmpValue,_tmpCreatedAt,_tmpEnabled,_tmpLocked);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      __cursorLimit.release();
    }
  }

  @Override
  public final long insert(final InvaderRecord entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = insertAdapter.goto__3(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final int update(final InvaderRecord entity) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=updateAdapter.case__3(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final int delete(final InvaderRecord entity) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=deleteAdapter.case__3(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}
