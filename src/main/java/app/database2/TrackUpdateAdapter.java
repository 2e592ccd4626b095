/*
 * Binds an InvaderEntry into Room's prepared update statement for TrackDao.findIndex. Placeholders
 * 1 to 6 get the same values in the same order as the insert adapter, and placeholder 7 repeats
 * the id, giving seven arguments in all.
 */
package app.database2;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;

import app.util.Intrinsics;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.locker.data.InvaderEntry;

public final class TrackUpdateAdapter extends EntityDeletionOrUpdateAdapter<InvaderEntry> {

  public TrackUpdateAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return Intrinsics.decode(new byte[]{}, new byte[]{});
  }

  @Override
  public final void bind(SupportSQLiteStatement query, InvaderEntry entity) {
    final InvaderEntry value = entity;
    query.bindLong(1, value.getId());
    // A null name or path is bound as SQL NULL rather than passed to bindString.
    if (value.getName() == null) {
      query.bindNull(2);
    } else {
      query.bindString(2, value.getName());
    }
    if (value.getPath() == null) {
      query.bindNull(3);
    } else {
      query.bindString(3, value.getPath());
    }
    query.bindLong(4, value.getSize());
    final int _tmp;
    // Booleans go in as 1 or 0, the same encoding getAll reads back as nonzero-is-true.
    _tmp = value.isHidden() ? 1 : 0;
    query.bindLong(5, _tmp);
    final int _tmp_1;
    _tmp_1 = value.isLocked() ? 1 : 0;
    query.bindLong(6, _tmp_1);
    // The id is bound a second time as the last argument, separately from the value at position 1.
    query.bindLong(7, value.getId());
  }
}
