/*
 * Supplies Room with the statement TrackDao.findPosition runs to remove one InvaderEntry, binding
 * the entity's id as its only argument.
 */
package app.database2;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;

import app.util.Intrinsics;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.locker.data.InvaderEntry;

public final class TrackDeleteAdapter extends EntityDeletionOrUpdateAdapter<InvaderEntry> {

  public TrackDeleteAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return Intrinsics.decode(new byte[]{}, new byte[]{});
  }

  @Override
  public final void bind(SupportSQLiteStatement query, InvaderEntry entity) {
    // Placeholder indices start at 1; nothing else is bound.
    query.bindLong(1, entity.getId());
  }
}
