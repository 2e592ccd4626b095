/*
 * Binds a Bookmark's five fields to the insert statement that RecordDaoImpl.insert runs; the
 * statement text comes from Checks.decodeString.
 */
package app.bookmark;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import util.Checks;

public final class RecordInsertionAdapter extends EntityInsertionAdapter {
   public RecordInsertionAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return Checks.decodeString(new byte[]{}, new byte[]{});
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      // Placeholders 1 to 5 take id, group, url, title and pinned in that order, which is the
      // column order the DAO reads back; any other entity type fails the cast.
      Bookmark bookmark = (Bookmark) entity;
      statement.bindLong(1, bookmark.getId());
      if (bookmark.getGroup() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, bookmark.getGroup());
      }

      if (bookmark.getUrl() == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, bookmark.getUrl());
      }

      if (bookmark.getTitle() == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, bookmark.getTitle());
      }

      long _tmp;
      // Pinned is written as 1 or 0, and the DAO reads it back by testing for nonzero.
      if (bookmark.getPinned()) {
         _tmp = 1L;
      } else {
         _tmp = 0L;
      }

      statement.bindLong(5, _tmp);
   }
}
