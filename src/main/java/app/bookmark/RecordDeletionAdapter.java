/*
 * Binds a Bookmark for the delete statement that RecordDaoImpl.delete runs; the statement text
 * comes from Checks.decodeString, and only the id is bound, at placeholder 1.
 */
package app.bookmark;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import util.Checks;

public final class RecordDeletionAdapter extends EntityDeletionOrUpdateAdapter {
   public RecordDeletionAdapter(RoomDatabase db) {
      super(db);
   }

   @Override
   public final String createQuery() {
      return Checks.decodeString(new byte[]{}, new byte[]{});
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      statement.bindLong(1, ((Bookmark) entity).getId());
   }
}
