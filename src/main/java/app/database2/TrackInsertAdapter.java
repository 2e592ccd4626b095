package app.database2;

import androidx.room.RoomDatabase;
import androidx.room.try__2;

import app.util.Intrinsics;

import sqlite.BoundStatement;

public final class TrackInsertAdapter extends try__2 {

  public TrackInsertAdapter(RoomDatabase database) {
    super(database,1);
  }

  @Override
  public final String for__4() {
    return Intrinsics.decode(new byte[]{}, new byte[]{});
  }

  @Override
  public final void try__4(BoundStatement query, Object entity) {
    final InvaderRecord value = (InvaderRecord) entity;
    query.bindLong(1, value.rowId);
    if (value.name == null) {
      query.bindNull(2);
    } else {
      query.bindString(2, value.name);
    }
    if (value.value == null) {
      query.bindNull(3);
    } else {
      query.bindString(3, value.value);
    }
    query.bindLong(4, value.createdAt);
    final int _tmp;
    _tmp = value.enabled ? 1 : 0;
    query.bindLong(5, _tmp);
    final int _tmp_1;
    _tmp_1 = value.locked ? 1 : 0;
    query.bindLong(6, _tmp_1);
  }
}
