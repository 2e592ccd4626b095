/*
 * Stores four bookmarks one after another, in argument order, through BookmarkRoomManager using
 * the application. An exception from one insert propagates and skips the inserts after it.
 */
package startup

import app.locker.android.app.MyApplication
import app.bookmark.Bookmark
import app.bookmark.BookmarkRoomManager

suspend fun bookmarkInitCoroutine(
    myApplication: MyApplication,
    bookmark1: Bookmark,
    bookmark2: Bookmark,
    bookmark3: Bookmark,
    bookmark4: Bookmark,
){
    BookmarkRoomManager.realInsert(myApplication, bookmark1)
    BookmarkRoomManager.realInsert(myApplication, bookmark2)
    BookmarkRoomManager.realInsert(myApplication, bookmark3)
    BookmarkRoomManager.realInsert(myApplication, bookmark4)
}
