/*
 * Room database implementation that builds the SQLite open helper, checks the on-disk schema
 * against an expected layout and hands out one lazily created DAO. createOpenHelper wires a
 * RoomOpenHelper delegate into the configured SupportSQLiteOpenHelper factory. The delegate
 * creates tables on a fresh database and validates the schema. When the database opens, it stores
 * the connection in mDatabase and starts invalidation tracking. bookmarkDao() shares a single
 * RecordDaoImpl across threads through double-checked locking on a volatile field. clearAllTables
 * must run off the main thread; it deletes inside a transaction, then checkpoints and vacuums.
 */
package app.locker.browser.kernel;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import app.bookmark.BookmarkDao;
import app.bookmark.RecordDaoImpl;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.locker.util.Intrinsics;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class BookmarkDatabase_Impl extends BookmarkDatabase {
    /**
     * Volatile so that a RecordDaoImpl published inside the synchronized block of bookmarkDao() is
     * seen fully built by threads that read it on the unlocked fast path.
     */
    public volatile RecordDaoImpl bookmarkDao;

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // The empty list for BookmarkDao tells Room that this DAO needs no type converters.
        HashMap hashMap = new HashMap();
        hashMap.put(BookmarkDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The shadow-table and view-table maps are empty, so tracking covers only the table names
        // passed as the last argument.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), Intrinsics.combine(new byte[]{}, new byte[]{}));
    }

    @Override
    public final void clearAllTables() {
        // The check throws on the main thread rather than let this blocking delete freeze the UI.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete commits as one unit. setTransactionSuccessful must run before
            // endTransaction, or the delete is rolled back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `" + Intrinsics.combine(new byte[]{}, new byte[]{}) + "`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs even if the delete throws, so no transaction is left open. The
            // WAL checkpoint then moves the write-ahead log into the main file. SQLite refuses
            // VACUUM inside a transaction, so VACUUM runs only when no outer transaction is still
            // open; it reclaims the freed pages.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // Version 1 is given to the delegate. The last two arguments are the identity hashes that
        // Room compares with the value stored in the database to decide whether the schema
        // matches.
        RoomOpenHelper openLegacyDelegate = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase databaseConnection) {
                // Runs only when the database file is new. Each execSQL executes one schema
                // statement, in this order.
                databaseConnection.execSQL(Intrinsics.combine(new byte[]{}, new byte[]{}));
                databaseConnection.execSQL(Intrinsics.combine(new byte[]{}, new byte[]{}));
                databaseConnection.execSQL(Intrinsics.combine(new byte[]{}, new byte[]{}));
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase databaseConnection) {
                // The capacity of 5 matches the five columns put below. Each Column takes a name,
                // a type, a notNull flag, a primary-key position (1 marks the single key column, 0
                // means not part of the key), a default value and a created-from flag.
                HashMap hashMap = new HashMap(5);
                hashMap.put(Intrinsics.combine(new byte[]{}, new byte[]{}), new TableInfo.Column(Intrinsics.combine(new byte[]{}, new byte[]{}), Intrinsics.combine(new byte[]{}, new byte[]{}), true, 1, null, 1));
                hashMap.put(Intrinsics.combine(new byte[]{}, new byte[]{}), new TableInfo.Column(Intrinsics.combine(new byte[]{}, new byte[]{}), Intrinsics.combine(new byte[]{}, new byte[]{}), false, 0, null, 1));
                hashMap.put(Intrinsics.combine(new byte[]{}, new byte[]{}), new TableInfo.Column(Intrinsics.combine(new byte[]{}, new byte[]{}), Intrinsics.combine(new byte[]{}, new byte[]{}), false, 0, null, 1));
                hashMap.put(Intrinsics.combine(new byte[]{}, new byte[]{}), new TableInfo.Column(Intrinsics.combine(new byte[]{}, new byte[]{}), Intrinsics.combine(new byte[]{}, new byte[]{}), true, 0, null, 1));
                hashMap.put(Intrinsics.combine(new byte[]{}, new byte[]{}), new TableInfo.Column(Intrinsics.combine(new byte[]{}, new byte[]{}), Intrinsics.combine(new byte[]{}, new byte[]{}), true, 0, null, 1));
                // The expected table has no foreign keys and no indices. read() loads the actual
                // layout from SQLite; any difference gives an invalid result whose message joins
                // the expected and found TableInfo, and Room then fails the open with that
                // message.
                TableInfo tableInfo = new TableInfo(Intrinsics.combine(new byte[]{}, new byte[]{}), hashMap, new HashSet(0), new HashSet(0));
                TableInfo read = TableInfo.read(databaseConnection, Intrinsics.combine(new byte[]{}, new byte[]{}));
                return !tableInfo.equals(read) ? new RoomOpenHelper.ValidationResult(false, Intrinsics.combine(new byte[]{}, new byte[]{}) + tableInfo + Intrinsics.combine(new byte[]{}, new byte[]{}) + read) : new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase databaseConnection) {
                // Each registered callback is only null-checked here; no callback method is
                // invoked on create.
                List<RoomDatabase.Callback> list = BookmarkDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(BookmarkDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase databaseConnection) {
                // Executes the drop statement, then null-checks each registered callback as
                // onCreate does.
                databaseConnection.execSQL(Intrinsics.combine(new byte[]{}, new byte[]{}));
                List<RoomDatabase.Callback> list = BookmarkDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(BookmarkDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase databaseConnection) {
                // mDatabase is set before the invalidation tracker is initialised on this
                // connection. User callbacks receive onOpen only after both steps are done.
                BookmarkDatabase_Impl.this.mDatabase = databaseConnection;
                BookmarkDatabase_Impl.this.internalInitInvalidationTracker(databaseConnection);
                List<RoomDatabase.Callback> list = BookmarkDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        BookmarkDatabase_Impl.this.mCallbacks.get(i).onOpen(databaseConnection);
                    }
                }
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase databaseConnection) {
                // Room calls this before any migration runs, so FTS sync triggers are removed
                // first.
                DBUtil.dropFtsSyncTriggers(databaseConnection);
            }

            // Nothing is needed after migrating.
            @Override
            public final void onPostMigrate(SupportSQLiteDatabase databaseConnection) {
            }
        }, Intrinsics.combine(new byte[]{}, new byte[]{}), Intrinsics.combine(new byte[]{}, new byte[]{}));
        Context context = databaseConfiguration.context;
        String str = databaseConfiguration.name;
        // Fails fast when the configuration has no context, because the helper factory needs one
        // to locate the database.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // A null name is passed through unchanged; the framework helper treats it as an in-memory
        // database.
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(str).callback(openLegacyDelegate).build());
    }

    @Override
    public final BookmarkDao bookmarkDao() {
        RecordDaoImpl recordDaoImpl;
        // Once the DAO exists it is returned without locking. The second check inside synchronized
        // stops two threads that both saw null from each creating an instance.
        if (this.bookmarkDao != null) {
            return this.bookmarkDao;
        }
        synchronized (this) {
            if (this.bookmarkDao == null) {
                this.bookmarkDao = new RecordDaoImpl(this);
            }
            recordDaoImpl = this.bookmarkDao;
        }
        return recordDaoImpl;
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // No automatic migrations are declared, so schema changes rely on Migration objects
        // supplied elsewhere.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No AutoMigrationSpec classes are required, so Room expects none in the spec map.
        return new HashSet();
    }
}
