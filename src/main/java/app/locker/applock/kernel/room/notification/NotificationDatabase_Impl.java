/*
 * Room database implementation for one notification table at schema version 1, through which the
 * app reaches its NotificationDao. createOpenHelper wraps a RoomOpenHelper delegate that creates,
 * drops, validates and opens the schema, and hands it to the configured SQLite open helper
 * factory. The open callback stores the live database in mDatabase and starts the invalidation
 * tracker before user callbacks run, so later queries and change notifications depend on that
 * step. All SQL text, table and column names come from StringCipher.makeString rather than
 * literals, and the DAO is created lazily and shared once built.
 */
package app.locker.applock.kernel.room.notification;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.dao.RecordDaoImpl;
import app.data.dao.NotificationDao;
import util.StringCipher;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class NotificationDatabase_Impl extends NotificationDatabase {

    /**
     * Lazily created DAO cache; volatile so a DAO published by one thread inside
     * getNotificationDao's lock is seen fully built by threads taking the unlocked fast path.
     */
    public volatile RecordDaoImpl notificationDao;

    /**
     * Tells Room that NotificationDao needs no type converters, by mapping that class to an empty
     * list.
     */
    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(NotificationDao.class, Collections.EMPTY_LIST);
        return hashMap;
    }

    /**
     * The two empty maps mean no shadow tables and no views are tracked, so only the one table
     * name passed as the last argument is watched for changes.
     */
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), StringCipher.makeString(new byte[]{}, new byte[]{}));
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The 1 is the schema version; opening a database stored at another version makes
        // RoomOpenHelper run migrations before onOpen.
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase ensureExclusiveTransactionDatabase) {
                SupportSQLiteDatabase sqliteDatabaseWrapper = ensureExclusiveTransactionDatabase;
                sqliteDatabaseWrapper.execSQL(StringCipher.makeString(new byte[]{}, new byte[]{}));
                sqliteDatabaseWrapper.execSQL(StringCipher.makeString(new byte[]{}, new byte[]{}));
                sqliteDatabaseWrapper.execSQL(StringCipher.makeString(new byte[]{}, new byte[]{}));
            }

            // Walks the registered callbacks and requires each entry to be non-null, so a null
            // entry throws NullPointerException during creation; no callback method is invoked
            // here.
            @Override
            public final void onCreate(SupportSQLiteDatabase ensureExclusiveTransactionDatabase) {
                List list = NotificationDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull((RoomDatabase.Callback) NotificationDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            // No post-migration work is needed for this schema.
            @Override
            public final void onPostMigrate(SupportSQLiteDatabase ensureExclusiveTransactionDatabase) {
            }

            // Builds the expected table description and compares it with the real table, so a
            // mismatched schema fails at open time instead of at query time.
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase ensureExclusiveTransactionDatabase) {
                // Each put adds one expected column keyed by name; if two generated names were
                // equal, the later entry would replace the earlier one.
                HashMap hashMap = new HashMap(17);
                // Column arguments are name, SQL type, not-null flag, primary-key position,
                // default value and origin; this column is NOT NULL and is the first and only key
                // column, since every other entry has position 0.
                hashMap.put(StringCipher.makeString(new byte[]{}, new byte[]{}), new TableInfo.Column(StringCipher.makeString(new byte[]{}, new byte[]{}), StringCipher.makeString(new byte[]{}, new byte[]{}), true, 1, null, 1));
                hashMap.put(StringCipher.makeString(new byte[]{}, new byte[]{}), new TableInfo.Column(StringCipher.makeString(new byte[]{}, new byte[]{}), StringCipher.makeString(new byte[]{}, new byte[]{}), false, 0, null, 1));
                hashMap.put(StringCipher.makeString(new byte[]{}, new byte[]{}), new TableInfo.Column(StringCipher.makeString(new byte[]{}, new byte[]{}), StringCipher.makeString(new byte[]{}, new byte[]{}), false, 0, null, 1));
                hashMap.put(StringCipher.makeString(new byte[]{}, new byte[]{}), new TableInfo.Column(StringCipher.makeString(new byte[]{}, new byte[]{}), StringCipher.makeString(new byte[]{}, new byte[]{}), true, 0, null, 1));
                hashMap.put(StringCipher.makeString(new byte[]{}, new byte[]{}), new TableInfo.Column(StringCipher.makeString(new byte[]{}, new byte[]{}), StringCipher.makeString(new byte[]{}, new byte[]{}), true, 0, null, 1));
                hashMap.put(StringCipher.makeString(new byte[]{}, new byte[]{}), new TableInfo.Column(StringCipher.makeString(new byte[]{}, new byte[]{}), StringCipher.makeString(new byte[]{}, new byte[]{}), true, 0, null, 1));
                hashMap.put(StringCipher.makeString(new byte[]{}, new byte[]{}), new TableInfo.Column(StringCipher.makeString(new byte[]{}, new byte[]{}), StringCipher.makeString(new byte[]{}, new byte[]{}), true, 0, null, 1));
                hashMap.put(StringCipher.makeString(new byte[]{}, new byte[]{}), new TableInfo.Column(StringCipher.makeString(new byte[]{}, new byte[]{}), StringCipher.makeString(new byte[]{}, new byte[]{}), true, 0, null, 1));
                hashMap.put(StringCipher.makeString(new byte[]{}, new byte[]{}), new TableInfo.Column(StringCipher.makeString(new byte[]{}, new byte[]{}), StringCipher.makeString(new byte[]{}, new byte[]{}), true, 0, null, 1));
                hashMap.put(StringCipher.makeString(new byte[]{}, new byte[]{}), new TableInfo.Column(StringCipher.makeString(new byte[]{}, new byte[]{}), StringCipher.makeString(new byte[]{}, new byte[]{}), false, 0, null, 1));
                hashMap.put(StringCipher.makeString(new byte[]{}, new byte[]{}), new TableInfo.Column(StringCipher.makeString(new byte[]{}, new byte[]{}), StringCipher.makeString(new byte[]{}, new byte[]{}), false, 0, null, 1));
                hashMap.put(StringCipher.makeString(new byte[]{}, new byte[]{}), new TableInfo.Column(StringCipher.makeString(new byte[]{}, new byte[]{}), StringCipher.makeString(new byte[]{}, new byte[]{}), false, 0, null, 1));
                hashMap.put(StringCipher.makeString(new byte[]{}, new byte[]{}), new TableInfo.Column(StringCipher.makeString(new byte[]{}, new byte[]{}), StringCipher.makeString(new byte[]{}, new byte[]{}), false, 0, null, 1));
                hashMap.put(StringCipher.makeString(new byte[]{}, new byte[]{}), new TableInfo.Column(StringCipher.makeString(new byte[]{}, new byte[]{}), StringCipher.makeString(new byte[]{}, new byte[]{}), false, 0, null, 1));
                hashMap.put(StringCipher.makeString(new byte[]{}, new byte[]{}), new TableInfo.Column(StringCipher.makeString(new byte[]{}, new byte[]{}), StringCipher.makeString(new byte[]{}, new byte[]{}), false, 0, null, 1));
                hashMap.put(StringCipher.makeString(new byte[]{}, new byte[]{}), new TableInfo.Column(StringCipher.makeString(new byte[]{}, new byte[]{}), StringCipher.makeString(new byte[]{}, new byte[]{}), false, 0, null, 1));
                hashMap.put(StringCipher.makeString(new byte[]{}, new byte[]{}), new TableInfo.Column(StringCipher.makeString(new byte[]{}, new byte[]{}), StringCipher.makeString(new byte[]{}, new byte[]{}), false, 0, null, 1));
                // The expected table has no foreign keys and no indices, so any found in the
                // database makes the comparison fail.
                HashSet<TableInfo.ForeignKey> hashSet = new HashSet<>(0);
                HashSet<TableInfo.Index> hashSet2 = new HashSet<>(0);
                TableInfo tableInfo = new TableInfo(StringCipher.makeString(new byte[]{}, new byte[]{}), hashMap, hashSet, hashSet2);
                TableInfo existing = TableInfo.read(ensureExclusiveTransactionDatabase, StringCipher.makeString(new byte[]{}, new byte[]{}));
                // Compare the expected table with the one found in the database.
                if (!tableInfo.equals(existing)) {
                    // Joins a message prefix, the expected description, a separator and the found
                    // description, so the error shows both schemas side by side.
                    return new RoomOpenHelper.ValidationResult(false, StringCipher.makeString(new byte[]{}, new byte[]{}) + tableInfo + StringCipher.makeString(new byte[]{}, new byte[]{}) + existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            // Drops the schema with one statement, then requires each registered callback to be
            // non-null, as onCreate does.
            @Override
            public final void dropAllTables(SupportSQLiteDatabase ensureExclusiveTransactionDatabase) {
                ensureExclusiveTransactionDatabase.execSQL(StringCipher.makeString(new byte[]{}, new byte[]{}));
                List list = NotificationDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull((RoomDatabase.Callback) NotificationDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            // mDatabase must be set before the tracker is initialised and before user onOpen
            // callbacks run, because both may query through this database.
            @Override
            public final void onOpen(SupportSQLiteDatabase ensureExclusiveTransactionDatabase) {
                NotificationDatabase_Impl.this.mDatabase = ensureExclusiveTransactionDatabase;
                NotificationDatabase_Impl.this.internalInitInvalidationTracker(ensureExclusiveTransactionDatabase);
                List list = NotificationDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) NotificationDatabase_Impl.this.mCallbacks.get(i)).onOpen(ensureExclusiveTransactionDatabase);
                    }
                }
            }

            // Removes FTS sync triggers before migrations so that migration statements do not fire
            // stale triggers.
            @Override
            public final void onPreMigrate(SupportSQLiteDatabase ensureExclusiveTransactionDatabase) {
                DBUtil.dropFtsSyncTriggers(ensureExclusiveTransactionDatabase);
            }
        }, StringCipher.makeString(new byte[]{}, new byte[]{}), StringCipher.makeString(new byte[]{}, new byte[]{}));
        // A null context cannot build the open-helper configuration, so it is rejected with
        // IllegalArgumentException instead of producing a helper.
        Context context = databaseConfiguration.context;
        String str = databaseConfiguration.name;
        if (context != null) {
            return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(str).callback(openHelperCallback).build());
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    /**
     * Deletes every row but keeps the table. It refuses to run on the main thread, and because
     * endTransaction runs in finally, a failed DELETE leaves the transaction unmarked and rolls it
     * back.
     */
    @Override
    public final void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `" + StringCipher.makeString(new byte[]{}, new byte[]{}) + "`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    /**
     * Double-checked locking: the unlocked read returns an existing DAO cheaply, and the second
     * check inside the lock ensures that two racing first callers create only one RecordDaoImpl.
     */
    @Override
    public final NotificationDao getNotificationDao() {
        RecordDaoImpl pageDaoImpl;
        if (this.notificationDao != null) {
            return this.notificationDao;
        }
        synchronized (this) {
            if (this.notificationDao == null) {
                this.notificationDao = new RecordDaoImpl(this);
            }
            pageDaoImpl = this.notificationDao;
        }
        return pageDaoImpl;
    }

    /**
     * No auto-migrations exist, so the supplied spec map is ignored and an empty list is returned.
     */
    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return Arrays.asList(new Migration[0]);
    }

    /**
     * An empty set, because no auto-migration needs a spec instance.
     */
    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }
}
