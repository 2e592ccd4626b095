/*
 * Maps LockedApp records to and from a Room database. Each read acquires a pooled RoomSQLiteQuery
 * whose text comes from TextCodec.getText, binds the package argument when the query takes one,
 * and walks the resulting cursor. It then closes the cursor and releases the query in a finally
 * block. Each write hands a LockedApp to one of three adapters built over the same RoomDatabase in
 * the constructor, and runs that call in its own transaction. Rows are mapped by reading four
 * columns, located by name, into the four-argument LockedApp constructor.
 */
package app.lock.storage;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.locker.util.TextCodec;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * All fields are final and set once in the constructor, so every method and adapter works against
 * the same RoomDatabase.
 */
public final class WorkSpecDaoImpl implements LockedAppDao {
    /**
     * Runs every query and transaction in this class and backs all three adapters.
     */
    public final RoomDatabase database;
    /**
     * Binds the four LockedApp fields; used only by insert.
     */
    public final WorkSpecInsertionAdapter insertionAdapter;
    /**
     * Binds only rowId; used only by delete.
     */
    public final WorkSpecDeletionAdapter deletionAdapter;
    /**
     * Binds the four fields plus rowId a second time; used only by update.
     */
    public final WorkSpecUpdateAdapter updateAdapter;

    /**
     * The adapters are given the same database, so the statements they run fall inside the
     * transactions this class opens on it.
     */
    public WorkSpecDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new WorkSpecInsertionAdapter(roomDatabase);
        this.deletionAdapter = new WorkSpecDeletionAdapter(roomDatabase);
        this.updateAdapter = new WorkSpecUpdateAdapter(roomDatabase);
        new AtomicBoolean(false);
    }

    @Override // app.lock.storage.LockedAppDao
    public final int countByPackage(String str) {
        TextCodec.getText(new byte[]{}, new byte[]{});
        // The second argument sizes the query for one bind parameter, which must match the
        // position-1 binding below; Room's bind positions start at 1.
        RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire(TextCodec.getText(new byte[]{}, new byte[]{}), 1);
        // A null package is bound as SQL NULL rather than skipped, so position 1 always holds a
        // value.
        if (str == null) {
            roomSQLiteQueryAcquire.bindNull(1);
        } else {
            roomSQLiteQueryAcquire.bindString(1, str);
        }
        // Fails fast if this blocking read is called from within a suspending (coroutine)
        // transaction.
        this.database.assertNotSuspendingTransaction();
        Cursor cursorQuery = this.database.query(roomSQLiteQueryAcquire);
        try {
            // An empty result makes moveToFirst false and returns 0; otherwise the first column of
            // the first row is read, so a row holding 3 returns 3.
            return cursorQuery.moveToFirst() ? cursorQuery.getInt(0) : 0;
        } finally {
            // The cursor is closed before the query is released, because release returns the
            // RoomSQLiteQuery to Room's shared pool and it must not be touched afterwards.
            cursorQuery.close();
            roomSQLiteQueryAcquire.release();
        }
    }

    @Override // app.lock.storage.LockedAppDao
    public final LockedApp findByPackage(String str) {
        LockedApp lockedApp;
        TextCodec.getText(new byte[]{}, new byte[]{});
        RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire(TextCodec.getText(new byte[]{}, new byte[]{}), 1);
        if (str == null) {
            roomSQLiteQueryAcquire.bindNull(1);
        } else {
            roomSQLiteQueryAcquire.bindString(1, str);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursorQuery = this.database.query(roomSQLiteQueryAcquire);
        try {
            // Indices are resolved by name once, before any row is read, so a missing column
            // throws IllegalArgumentException even when the result is empty.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, TextCodec.getText(new byte[]{}, new byte[]{}));
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, TextCodec.getText(new byte[]{}, new byte[]{}));
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, TextCodec.getText(new byte[]{}, new byte[]{}));
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, TextCodec.getText(new byte[]{}, new byte[]{}));
            // Only the first row is mapped and any further rows are ignored; with no rows the
            // method returns null.
            if (cursorQuery.moveToFirst()) {
                // The second column is the only one checked for NULL, so a stored NULL there
                // reaches LockedApp as a null String.
                lockedApp = new LockedApp(cursorQuery.getLong(columnIndex), cursorQuery.isNull(columnIndex2) ? null : cursorQuery.getString(columnIndex2), cursorQuery.getInt(columnIndex3), cursorQuery.getInt(columnIndex4));
            } else {
                lockedApp = null;
            }
            return lockedApp;
        } finally {
            cursorQuery.close();
            roomSQLiteQueryAcquire.release();
        }
    }

    @Override // app.lock.storage.LockedAppDao
    public final List<LockedApp> findAllByPackage(String str) {
        TextCodec.getText(new byte[]{}, new byte[]{});
        RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire(TextCodec.getText(new byte[]{}, new byte[]{}), 1);
        if (str == null) {
            roomSQLiteQueryAcquire.bindNull(1);
        } else {
            roomSQLiteQueryAcquire.bindString(1, str);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursorQuery = this.database.query(roomSQLiteQueryAcquire);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, TextCodec.getText(new byte[]{}, new byte[]{}));
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, TextCodec.getText(new byte[]{}, new byte[]{}));
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, TextCodec.getText(new byte[]{}, new byte[]{}));
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, TextCodec.getText(new byte[]{}, new byte[]{}));
            // The list is presized to the row count; an empty result yields an empty list, never
            // null.
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            // A fresh cursor sits before the first row, so moveToNext visits every row once, in
            // cursor order.
            while (cursorQuery.moveToNext()) {
                arrayList.add(new LockedApp(cursorQuery.getLong(columnIndex), cursorQuery.isNull(columnIndex2) ? null : cursorQuery.getString(columnIndex2), cursorQuery.getInt(columnIndex3), cursorQuery.getInt(columnIndex4)));
            }
            return arrayList;
        } finally {
            cursorQuery.close();
            roomSQLiteQueryAcquire.release();
        }
    }

    @Override // app.lock.storage.LockedAppDao
    public final Cursor query() {
        TextCodec.getText(new byte[]{}, new byte[]{});
        // Zero bind parameters; the cursor is returned open, so the caller owns it and must close
        // it.
        return this.database.query(RoomSQLiteQuery.acquire(TextCodec.getText(new byte[]{}, new byte[]{}), 0));
    }

    @Override // app.lock.storage.LockedAppDao
    public final List<LockedApp> getAll() {
        TextCodec.getText(new byte[]{}, new byte[]{});
        // Takes no bind parameters and maps every returned row with the same four-column layout as
        // findAllByPackage.
        RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire(TextCodec.getText(new byte[]{}, new byte[]{}), 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursorQuery = this.database.query(roomSQLiteQueryAcquire);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, TextCodec.getText(new byte[]{}, new byte[]{}));
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, TextCodec.getText(new byte[]{}, new byte[]{}));
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, TextCodec.getText(new byte[]{}, new byte[]{}));
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, TextCodec.getText(new byte[]{}, new byte[]{}));
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                arrayList.add(new LockedApp(cursorQuery.getLong(columnIndex), cursorQuery.isNull(columnIndex2) ? null : cursorQuery.getString(columnIndex2), cursorQuery.getInt(columnIndex3), cursorQuery.getInt(columnIndex4)));
            }
            return arrayList;
        } finally {
            cursorQuery.close();
            roomSQLiteQueryAcquire.release();
        }
    }

    @Override // app.lock.storage.LockedAppDao
    public final int countAll() {
        TextCodec.getText(new byte[]{}, new byte[]{});
        RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire(TextCodec.getText(new byte[]{}, new byte[]{}), 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursorQuery = this.database.query(roomSQLiteQueryAcquire);
        try {
            // Returns 0 when the result is empty, otherwise the int in the first column of the
            // first row.
            return cursorQuery.moveToFirst() ? cursorQuery.getInt(0) : 0;
        } finally {
            cursorQuery.close();
            roomSQLiteQueryAcquire.release();
        }
    }

    @Override // app.lock.storage.LockedAppDao
    public final int update(LockedApp lockedApp) {
        this.database.assertNotSuspendingTransaction();
        // Each write opens its own transaction, so the adapter's statement either commits whole or
        // rolls back.
        this.database.beginTransaction();
        try {
            // handle returns the number of rows the statement changed, which is 0 when no row
            // matched the entity.
            int iHandle = this.updateAdapter.handle(lockedApp) + 0;
            // Marking success lets endTransaction commit; if handle throws, this line is skipped
            // and endTransaction rolls the change back.
            this.database.setTransactionSuccessful();
            return iHandle;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // app.lock.storage.LockedAppDao
    public final long insert(LockedApp lockedApp) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns the row id the insert statement reports for the new row.
            long jInsertAndReturnId = this.insertionAdapter.insertAndReturnId(lockedApp);
            this.database.setTransactionSuccessful();
            return jInsertAndReturnId;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // app.lock.storage.LockedAppDao
    public final int delete(LockedApp lockedApp) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // As in update, the result is the count of rows changed, and the transaction commits
            // only if handle returns normally.
            int iHandle = this.deletionAdapter.handle(lockedApp) + 0;
            this.database.setTransactionSuccessful();
            return iHandle;
        } finally {
            this.database.endTransaction();
        }
    }
}
