/*
 * Reads and writes Bookmark rows through a Room database. The three query methods each take a
 * pooled RoomSQLiteQuery whose SQL comes from Checks.decodeString, bind any argument, and run it.
 * They copy every cursor row into a Bookmark, then close the cursor and release the statement in a
 * finally block. Inserts and deletes go through the two adapters built in the constructor on the
 * same database. Each is wrapped in its own transaction, which commits only if the adapter call
 * returns normally.
 */
package app.bookmark;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

import androidx.room.util.CursorUtil;
import util.Checks;

public final class RecordDaoImpl implements BookmarkDao {
   /**
    * Used by every method and by both adapters, so transactions begun here also cover the adapter
    * statements.
    */
   public final RoomDatabase __db;
   public final RecordDeletionAdapter __deletionAdapterOfBookmark;
   public final RecordInsertionAdapter __insertionAdapterOfBookmark;

   /**
    * Both adapters get the same database, so their statements run inside the transactions that
    * insert and delete open on __db.
    */
   public RecordDaoImpl(RoomDatabase database) {
      this.__db = database;
      this.__insertionAdapterOfBookmark = new RecordInsertionAdapter(database);
      this.__deletionAdapterOfBookmark = new RecordDeletionAdapter(database);
   }

   /**
    * Returns the number of rows removed, as reported by the deletion adapter. That adapter binds
    * only the id, so the other fields of the bookmark do not affect which row goes, and an id with
    * no row gives 0.
    */
   @Override  // app.bookmark.BookmarkDao
   public final int delete(Bookmark bookmark) {
      // Room's guard fails if a suspending transaction is open on this thread; it must run before
      // beginTransaction opens a blocking one.
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      int i;
      try {
         i = this.__deletionAdapterOfBookmark.handle(bookmark) + 0;
         // Marks the commit. If handle throws, this step is skipped and endTransaction rolls the
         // delete back.
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

      return i;
   }

   /**
    * Takes no arguments, so the statement is acquired with a bind count of 0; an empty table gives
    * an empty list, never null.
    */
   @Override  // app.bookmark.BookmarkDao
   public final List<Bookmark> getAllBookmarks() {
      Checks.decodeString(new byte[]{}, new byte[]{});
      // Acquired from Room's statement pool; the release in the finally block returns it to the
      // pool.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(Checks.decodeString(new byte[]{}, new byte[]{}), 0);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = this.__db.query(_statement);

      ArrayList<Bookmark> _result;
      try {
         // Column positions are looked up once by name, before the loop; a missing column throws
         // here, before any row is read.
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, Checks.decodeString(new byte[]{}, new byte[]{}));
         int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, Checks.decodeString(new byte[]{}, new byte[]{}));
         int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, Checks.decodeString(new byte[]{}, new byte[]{}));
         int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, Checks.decodeString(new byte[]{}, new byte[]{}));
         int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, Checks.decodeString(new byte[]{}, new byte[]{}));
         // Presized to the row count so the list does not grow while rows are added.
         _result = new ArrayList<>(_cursor.getCount());

         while (_cursor.moveToNext()) {
            long _tmpId = _cursor.getLong(_cursorIndexOfId);
            // Group, url and title may be NULL in the table and map to null, not to an empty
            // string.
            String _tmpGroup = _cursor.isNull(_cursorIndexOfGroup) ? null : _cursor.getString(_cursorIndexOfGroup);
            String _tmpUrl = _cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl);
            String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
            // Pinned is stored as an integer, and any nonzero value reads as true, so 1 and 2 both
            // give true and only 0 gives false.
            boolean _tmpPinned = _cursor.getInt(_cursorIndexOfPinned) != 0;
            _result.add(new Bookmark(_tmpId, _tmpGroup, _tmpUrl, _tmpTitle, _tmpPinned));
         }
      } finally {
         // The cursor and statement are freed even when mapping a row throws, so no cursor stays
         // open on the database.
         _cursor.close();
         _statement.release();
      }

      return _result;
   }

   /**
    * Same mapping as getAllBookmarks, but the statement has one placeholder, filled with title at
    * index 1 before the query runs.
    */
   @Override  // app.bookmark.BookmarkDao
   public final List<Bookmark> getByTitle(String title) {
      Checks.decodeString(new byte[]{}, new byte[]{});
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(Checks.decodeString(new byte[]{}, new byte[]{}), 1);
      _statement.bindString(1, title);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = this.__db.query(_statement);

      ArrayList<Bookmark> _result;
      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, Checks.decodeString(new byte[]{}, new byte[]{}));
         int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, Checks.decodeString(new byte[]{}, new byte[]{}));
         int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, Checks.decodeString(new byte[]{}, new byte[]{}));
         int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, Checks.decodeString(new byte[]{}, new byte[]{}));
         int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, Checks.decodeString(new byte[]{}, new byte[]{}));
         _result = new ArrayList<>(_cursor.getCount());

         while (_cursor.moveToNext()) {
            long _tmpId = _cursor.getLong(_cursorIndexOfId);
            String _tmpGroup = _cursor.isNull(_cursorIndexOfGroup) ? null : _cursor.getString(_cursorIndexOfGroup);
            String _tmpUrl = _cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl);
            String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
            boolean _tmpPinned = _cursor.getInt(_cursorIndexOfPinned) != 0;
            _result.add(new Bookmark(_tmpId, _tmpGroup, _tmpUrl, _tmpTitle, _tmpPinned));
         }
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _result;
   }

   @Override  // app.bookmark.BookmarkDao
   public final List<Bookmark> getByUrl(String url) {
      Checks.decodeString(new byte[]{}, new byte[]{});
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(Checks.decodeString(new byte[]{}, new byte[]{}), 1);
      // A null url is bound as SQL NULL instead of a string, so the query still runs with its one
      // argument set.
      if (url == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, url);
      }

      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = this.__db.query(_statement);

      ArrayList<Bookmark> _result;
      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, Checks.decodeString(new byte[]{}, new byte[]{}));
         int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, Checks.decodeString(new byte[]{}, new byte[]{}));
         int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, Checks.decodeString(new byte[]{}, new byte[]{}));
         int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, Checks.decodeString(new byte[]{}, new byte[]{}));
         int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, Checks.decodeString(new byte[]{}, new byte[]{}));
         _result = new ArrayList<>(_cursor.getCount());

         while (_cursor.moveToNext()) {
            long _tmpId = _cursor.getLong(_cursorIndexOfId);
            String _tmpGroup = _cursor.isNull(_cursorIndexOfGroup) ? null : _cursor.getString(_cursorIndexOfGroup);
            String _tmpUrl = _cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl);
            String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
            boolean _tmpPinned = _cursor.getInt(_cursorIndexOfPinned) != 0;
            _result.add(new Bookmark(_tmpId, _tmpGroup, _tmpUrl, _tmpTitle, _tmpPinned));
         }
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _result;
   }

   /**
    * Returns the row id that the insertion adapter reports for the new row; the write commits only
    * when that call completes without throwing.
    */
   @Override  // app.bookmark.BookmarkDao
   public final long insert(Bookmark bookmark) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      long _result;
      try {
         _result = this.__insertionAdapterOfBookmark.insertAndReturnId(bookmark);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

      return _result;
   }
}
