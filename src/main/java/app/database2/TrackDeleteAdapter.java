package app.database2;

import androidx.room.RoomDatabase;
import androidx.room.try__2;

import app.util.Intrinsics;

import sqlite.BoundStatement;

public final class TrackDeleteAdapter extends try__2 {

  public TrackDeleteAdapter(RoomDatabase database) {
    super(database, 0);
  }

  @Override
  public final String for__4() {
    return Intrinsics.decode(new byte[]{}, new byte[]{});
  }

  @Override
  public final void try__4(BoundStatement query, Object entity) {
    query.bindLong(1, ((InvaderRecord) entity).rowId);
  }
}
