package app.bookmark;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import sqlite.CompiledStatement;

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
   public final void bind(CompiledStatement statement, Object entity) {
      Bookmark bookmark = (Bookmark) entity;
      statement.bindLong(1, bookmark.id);
      if (bookmark.group == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, bookmark.group);
      }

      if (bookmark.url == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, bookmark.url);
      }

      if (bookmark.title == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, bookmark.title);
      }

      long _tmp;
      if (bookmark.pinned) {
         _tmp = 1L;
      } else {
         _tmp = 0L;
      }

      statement.bindLong(5, _tmp);
   }
}
