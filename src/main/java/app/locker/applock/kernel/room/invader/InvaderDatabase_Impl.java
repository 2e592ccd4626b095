/*
 * Room database implementation with one DAO. createOpenHelper builds a RoomOpenHelper whose
 * delegate creates, drops and validates the schema, then passes it to the configured SQLite
 * open-helper factory. onOpen stores the connection and starts the invalidation tracker before
 * registered callbacks run. getInvaderDao lazily builds one TrackDao that all callers share, and
 * clearAllTables empties one table inside a transaction.
 */
package app.locker.applock.kernel.room.invader;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database2.TrackDao;
import app.locker.data.EntryDao;
import util.StringDecoder;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class InvaderDatabase_Impl extends InvaderDatabase {

    /**
     * volatile so the unlocked first read in getInvaderDao sees a DAO fully published by another
     * thread's locked write.
     */
    public volatile TrackDao dao;

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // An empty list, so Room runs no auto-migration for this database.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // The map has exactly one entry, declaring that EntryDao needs no type converters.
        HashMap map = new HashMap();
        map.put(EntryDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // Delegate(1) sets schema version 1; the two strings after the delegate are the identity
        // hashes RoomOpenHelper compares with the one stored in the database.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase databaseConnection) {
                // RoomOpenHelper calls this when the database file is first created; the three
                // statements run in this fixed order.
                databaseConnection.execSQL(StringDecoder.textOf(new byte[]{}, new byte[]{}));
                databaseConnection.execSQL(StringDecoder.textOf(new byte[]{}, new byte[]{}));
                databaseConnection.execSQL(StringDecoder.textOf(new byte[]{}, new byte[]{}));
            }

            // Only checks that each registered callback is non-null.
            @Override
            public final void onCreate(SupportSQLiteDatabase databaseConnection) {
                if (InvaderDatabase_Impl.this.mCallbacks != null) {
                    int size = InvaderDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(InvaderDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase databaseConnection) {
                // mDatabase and the invalidation tracker are set up before any user callback runs,
                // so callbacks receive a database whose change tracking is already active.
                InvaderDatabase_Impl.this.mDatabase = databaseConnection;
                InvaderDatabase_Impl.this.internalInitInvalidationTracker(databaseConnection);
                if (InvaderDatabase_Impl.this.mCallbacks != null) {
                    int size = InvaderDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        InvaderDatabase_Impl.this.mCallbacks.get(i).onOpen(databaseConnection);
                    }
                }
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase databaseConnection) {
                // Room's helper removes full-text-search sync triggers before migrations run.
                DBUtil.dropFtsSyncTriggers(databaseConnection);
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase databaseConnection) {
                // If a callback entry is null, the NullPointerException comes after the drop
                // statement has already executed.
                databaseConnection.execSQL(StringDecoder.textOf(new byte[]{}, new byte[]{}));
                if (InvaderDatabase_Impl.this.mCallbacks != null) {
                    int size = InvaderDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(InvaderDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase databaseConnection) {
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase databaseConnection) {
                // Capacity 6 matches the six columns below. Each column is not-null and
                // entity-created; primaryKeyPosition is 1 for the first and 0 for the rest, so the
                // first column is the sole primary key.
                HashMap hashMap = new HashMap(6);
                hashMap.put(StringDecoder.textOf(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.textOf(new byte[]{}, new byte[]{}), StringDecoder.textOf(new byte[]{}, new byte[]{}), true, 1, null, 1));
                hashMap.put(StringDecoder.textOf(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.textOf(new byte[]{}, new byte[]{}), StringDecoder.textOf(new byte[]{}, new byte[]{}), true, 0, null, 1));
                hashMap.put(StringDecoder.textOf(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.textOf(new byte[]{}, new byte[]{}), StringDecoder.textOf(new byte[]{}, new byte[]{}), true, 0, null, 1));
                hashMap.put(StringDecoder.textOf(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.textOf(new byte[]{}, new byte[]{}), StringDecoder.textOf(new byte[]{}, new byte[]{}), true, 0, null, 1));
                hashMap.put(StringDecoder.textOf(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.textOf(new byte[]{}, new byte[]{}), StringDecoder.textOf(new byte[]{}, new byte[]{}), true, 0, null, 1));
                hashMap.put(StringDecoder.textOf(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.textOf(new byte[]{}, new byte[]{}), StringDecoder.textOf(new byte[]{}, new byte[]{}), true, 0, null, 1));
                // The expected table has no foreign keys and no indices.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo tableInfo = new TableInfo(StringDecoder.textOf(new byte[]{}, new byte[]{}), hashMap, hashSet, hashSet2);
                TableInfo read = TableInfo.read(databaseConnection, StringDecoder.textOf(new byte[]{}, new byte[]{}));
                // Any difference between the expected description and the one read from disk, such
                // as a missing or nullable column, gives an invalid result whose message holds
                // both descriptions.
                if (tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, StringDecoder.textOf(new byte[]{}, new byte[]{}) + tableInfo + StringDecoder.textOf(new byte[]{}, new byte[]{}) + read);
            }
        }, StringDecoder.textOf(new byte[]{}, new byte[]{}), StringDecoder.textOf(new byte[]{}, new byte[]{}));
        Context context = databaseConfiguration.context;
        String name = databaseConfiguration.name;
        // Checked before building the helper configuration, which needs a context.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The RoomOpenHelper is the callback, so the delegate methods above run when the factory's
        // helper creates, upgrades or opens the file.
        SupportSQLiteOpenHelper.Configuration openHelperArgs = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(roomOpenHelper).build();
        return databaseConfiguration.sqliteOpenHelperFactory.create(openHelperArgs);
    }

    @Override
    public final void clearAllTables() {
        // Throws on the main thread unless the configuration allows main-thread queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // If the DELETE throws, setTransactionSuccessful is skipped and endTransaction in
            // finally rolls the transaction back.
            super.beginTransaction();
            db.execSQL("DELETE FROM `" + StringDecoder.textOf(new byte[]{}, new byte[]{}) + "`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views; the tracker watches only the one named table.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), StringDecoder.textOf(new byte[]{}, new byte[]{}));
    }

    @Override
    public final EntryDao getInvaderDao() {
        TrackDao invaderDao;
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
        // check inside the lock stops two threads from each building a DAO.
        if (this.dao != null) {
            return this.dao;
        }
        synchronized (this) {
            if (this.dao == null) {
                this.dao = new TrackDao(this);
            }
            invaderDao = this.dao;
        }
        return invaderDao;
    }
}
