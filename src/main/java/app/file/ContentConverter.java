/*
 * Maps objects of type T to and from ContentValues for one named table.
 */
package app.file;

import android.content.ContentValues;

public interface ContentConverter<T> {

    String getTableName();

    ContentValues toContentValues(T data);

    T fromContentValues(ContentValues values);
}
