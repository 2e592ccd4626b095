/*
 * Reads and writes LockedApp rows through a RoomDatabase. The three write methods share one shape:
 * database.if__3 and for__4 run first, then a single adapter call, then while__3 only if that call
 * returned, with class__3 in a finally block so it runs whether or not the call threw. The read
 * methods build a class__2 query with else__3, bind an optional package name at position 1, and
 * run it through CursorUtil.query. They turn each row's four columns into a LockedApp, then close
 * the cursor and release the query in finally. queryCursor alone hands its cursor back open.
 */
package app.db2;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.class__2;

import dbutil.CursorUtil;
import app.util.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class RecordDao implements LockedAppDao {
    public final RoomDatabase database;
    public final RecordInsertionAdapter insertionAdapter;
    public final RecordDeletionAdapter deletionAdapter;
    public final RecordUpdateAdapter updateAdapter;

    /**
     * One adapter is made for each write path, all on the same RoomDatabase that the read methods
     * query.
     */
    public RecordDao(RoomDatabase roomDatabase) {
        database = roomDatabase;
        insertionAdapter = new RecordInsertionAdapter(roomDatabase);
        deletionAdapter = new RecordDeletionAdapter(roomDatabase);
        updateAdapter = new RecordUpdateAdapter(roomDatabase);
        new RecordSharedStatement(roomDatabase);
    }

    @Override
    public final long insert(LockedApp lockedApp) {
        database.if__3();
        database.for__4();

        // Starts at 0 only so the variable is definitely assigned; if the adapter throws, the
        // exception leaves the method and this value is never returned.
        long id = 0;

        try {
            id = insertionAdapter.goto__3(lockedApp);
            // Reached only when the adapter call returned normally; on an exception this step is
            // skipped, while class__3 in the finally block still runs.
            database.while__3();

        } finally {
            database.class__3();
        }
        return id;
    }

    @Override
    public final LockedApp findByPackage(String packageName) {
        Intrinsics.decode(new byte[]{}, new byte[]{});
        // else__3 is given 1 here, and exactly one value is then bound, at position 1.
        final class__2 sql = class__2.else__3(Intrinsics.decode(new byte[]{}, new byte[]{}), 1);
        // A null package name goes to j(1) rather than this__3, so this__3 only ever receives a
        // non-null string.
        if (packageName == null) {
            sql.j(1);

        } else {
            sql.this__3(1, packageName);
        }

        database.if__3();
        final Cursor cursor = CursorUtil.query(database, sql, false);
        LockedApp lockedApp = null;

        try {
            // Column positions are looked up by name once, before any row is read, so the mapping
            // does not depend on the column order of the result.
            final int rowIdIndex = CursorUtil.getColumnIndex(cursor, Intrinsics.decode(new byte[]{}, new byte[]{}));
            final int packageNameIndex = CursorUtil.getColumnIndex(cursor, Intrinsics.decode(new byte[]{}, new byte[]{}));
            final int typeIndex = CursorUtil.getColumnIndex(cursor, Intrinsics.decode(new byte[]{}, new byte[]{}));
            final int versionIndex = CursorUtil.getColumnIndex(cursor, Intrinsics.decode(new byte[]{}, new byte[]{}));
            // Only the first row is used: with no rows lockedApp stays null and null is returned,
            // and any further rows are ignored.
            if (cursor.moveToFirst()) {
                // Only the package name is checked with isNull, since it is the one value read as
                // a nullable String; id, type and version are read as primitives.
                lockedApp = new LockedApp(cursor.getLong(rowIdIndex), cursor.isNull(packageNameIndex) ? null : cursor.getString(packageNameIndex), cursor.getInt(typeIndex), cursor.getInt(versionIndex));
            }

        } finally {
            // Runs even when a column lookup or a read throws, so the cursor is closed and the
            // query released on every path out of the try.
            cursor.close();
            sql.release();
        }

        return lockedApp;
    }

    @Override
    public final List<LockedApp> findAllByPackage(String str) {
        Intrinsics.decode(new byte[]{}, new byte[]{});
        final class__2 acquire = class__2.else__3(Intrinsics.decode(new byte[]{}, new byte[]{}), 1);
        if (str == null) {
            acquire.j(1);

        } else {
            acquire.this__3(1, str);
        }

        database.if__3();
        final Cursor cursor = CursorUtil.query(database, acquire, false);

        try {
            final int rowIdIndex = CursorUtil.getColumnIndex(cursor, Intrinsics.decode(new byte[]{}, new byte[]{}));
            final int packageNameIndex = CursorUtil.getColumnIndex(cursor, Intrinsics.decode(new byte[]{}, new byte[]{}));
            final int typeIndex = CursorUtil.getColumnIndex(cursor, Intrinsics.decode(new byte[]{}, new byte[]{}));
            final int versionIndex = CursorUtil.getColumnIndex(cursor, Intrinsics.decode(new byte[]{}, new byte[]{}));
            // Sized from getCount so the list takes every row without growing; an empty result
            // gives an empty list, not null.
            final ArrayList<LockedApp> arrayList = new ArrayList<>(cursor.getCount());
            // A fresh cursor sits before the first row, so moveToNext visits the first row first
            // and returns false after the last one.
            while (cursor.moveToNext()) {
                arrayList.add(new LockedApp(cursor.getLong(rowIdIndex), cursor.isNull(packageNameIndex) ? null : cursor.getString(packageNameIndex), cursor.getInt(typeIndex), cursor.getInt(versionIndex)));
            }

            // Returning from inside try still runs the finally block, so the cursor is closed and
            // the query released before the caller gets the list.
            return arrayList;

        } finally {
            cursor.close();
            acquire.release();
        }
    }

    @Override
    public final int delete(LockedApp lockedApp) {
        database.if__3();
        database.for__4();
        int i = 0;

        try {
            i = updateAdapter.case__3(lockedApp) + 0;
            // As in insert, this is skipped if the adapter call throws.
            database.while__3();
        } finally {
            database.class__3();
        }

        return i;
    }

    @Override
    public final List<LockedApp> getAll() {
        Intrinsics.decode(new byte[]{}, new byte[]{});
        // else__3 is given 0 here and nothing is bound, unlike the package queries.
        final class__2 acquire = class__2.else__3(Intrinsics.decode(new byte[]{}, new byte[]{}), 0);
        database.if__3();
        final Cursor cursor = CursorUtil.query(database, acquire, false);

        try {
            final int rowIdIndex = CursorUtil.getColumnIndex(cursor, Intrinsics.decode(new byte[]{}, new byte[]{}));
            final int packageNameIndex = CursorUtil.getColumnIndex(cursor, Intrinsics.decode(new byte[]{}, new byte[]{}));
            final int typeIndex = CursorUtil.getColumnIndex(cursor, Intrinsics.decode(new byte[]{}, new byte[]{}));
            final int versionIndex = CursorUtil.getColumnIndex(cursor, Intrinsics.decode(new byte[]{}, new byte[]{}));
            final ArrayList<LockedApp> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new LockedApp(cursor.getLong(rowIdIndex), cursor.isNull(packageNameIndex) ? null : cursor.getString(packageNameIndex), cursor.getInt(typeIndex), cursor.getInt(versionIndex)));
            }

            return arrayList;

        } finally {
            cursor.close();
            acquire.release();
        }
    }

    @Override
    public final int count() {
        Intrinsics.decode(new byte[]{}, new byte[]{});
        final class__2 acquire = class__2.else__3(Intrinsics.decode(new byte[]{}, new byte[]{}), 0);
        database.if__3();
        final Cursor cursor = CursorUtil.query(database, acquire, false);

        try {
            // The result is read from column 0 of the first row; a query that yields no rows gives
            // 0 rather than an error.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;

        } finally {
            cursor.close();
            acquire.release();
        }
    }

    @Override
    public final Cursor queryCursor() {
        Intrinsics.decode(new byte[]{}, new byte[]{});
        // The cursor is returned open and nothing in this method closes it, so closing it falls to
        // the caller.
        return database.final__3(class__2.else__3(Intrinsics.decode(new byte[]{}, new byte[]{}), 0), null);
    }

    @Override
    public final int countByPackage(String str) {
        Intrinsics.decode(new byte[]{}, new byte[]{});
        final class__2 acquire = class__2.else__3(Intrinsics.decode(new byte[]{}, new byte[]{}), 1);
        // The package name is bound exactly as in findByPackage, with null routed to j(1).
        if (str == null) {
            acquire.j(1);

        } else {
            acquire.this__3(1, str);
        }

        database.if__3();

        final Cursor cursor = CursorUtil.query(database, acquire, false);

        try {
            // Same first-row, column-0 read as count, giving 0 when no row comes back.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;

        } finally {
            cursor.close();
            acquire.release();
        }
    }

    @Override
    public final int update(LockedApp lockedApp) {
        database.if__3();
        database.for__4();
        int i = 0;

        try {
            i = deletionAdapter.case__3(lockedApp) + 0;
            // Skipped if the adapter call throws, while class__3 still runs.
            database.while__3();

        } finally {
            database.class__3();
        }

        return i;
    }
}
