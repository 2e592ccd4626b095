/*
 * Gives the Room runtime the concrete database behind LockedAppDatabase, at schema version 2.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops, opens and checks the
 * schema, and hands it to the configured SQLite helper factory. onOpen then records the connection
 * and starts invalidation tracking, which clearAllTables and the DAO rely on afterwards. Every SQL
 * statement, table name and column name is produced by StringDecoder.decode at the point of use.
 */
package app.locker.applock.kernel.room.locked;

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

import app.lock.storage.LockedAppDao;
import app.lock.storage.WorkSpecDaoImpl;
import util.StringDecoder;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class LockedAppDatabase_Impl extends LockedAppDatabase {
    /**
     * Volatile so that the unsynchronized first read in getLockedAppDao sees a fully built DAO
     * published by another thread.
     */
    public volatile WorkSpecDaoImpl lockedDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The argument 2 is the schema version passed to the delegate, and the two strings after
        // the delegate are the identity hash and legacy hash that Room compares against the stored
        // schema.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                // Three statements run in order on a fresh database, so a later statement may
                // depend on objects made by an earlier one.
                db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
                db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
                db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Only checks that each registered callback entry is non-null, throwing
                // NullPointerException on a null entry, and does not invoke any callback method.
                List<RoomDatabase.Callback> list = LockedAppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(LockedAppDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                List<RoomDatabase.Callback> list = LockedAppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(LockedAppDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                // The connection is stored and the invalidation tracker is initialized before any
                // callback's onOpen receives the database.
                LockedAppDatabase_Impl.this.mDatabase = db;
                LockedAppDatabase_Impl.this.internalInitInvalidationTracker(db);
                List<RoomDatabase.Callback> list = LockedAppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        LockedAppDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase database) {
                // Drops the full-text-search sync triggers before migrations run, so that
                // migration statements can alter tables without those triggers attached.
                DBUtil.dropFtsSyncTriggers(database);
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase database) {
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase connection) {
                // Expected schema for one table with four columns, all NOT NULL. Exactly one
                // column has primary-key position 1, and the others have 0, so the key is that
                // single column.
                HashMap<String, TableInfo.Column> _columnMap = new HashMap<>(4);
                _columnMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 1, null, 1));
                _columnMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0, null, 1));
                _columnMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0, null, 1));
                _columnMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeySet = new HashSet<>(0);
                HashSet<TableInfo.Index> _indexSet = new HashSet<>(0);
                TableInfo _infoIntrinsics = new TableInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), _columnMap, _foreignKeySet, _indexSet);
                TableInfo _existingIntrinsics = TableInfo.read(connection, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A mismatch in any column, foreign key or index between the expected table and
                // the one read from the live database yields an invalid result whose message joins
                // the expected and found table descriptions.
                if (_infoIntrinsics.equals(_existingIntrinsics)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}) + _infoIntrinsics + StringDecoder.decode(new byte[]{}, new byte[]{}) + _existingIntrinsics);
            }
        }, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Context context = config.context;
        String name = config.name;
        // A null name is allowed by SupportSQLiteOpenHelper and gives an in-memory database, but a
        // null context is rejected here.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread unless the configuration allows main-thread
        // queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // If the DELETE fails, setTransactionSuccessful is skipped and endTransaction in the
            // finally block rolls the deletion back.
            super.beginTransaction();
            db.execSQL("DELETE FROM `" + StringDecoder.decode(new byte[]{}, new byte[]{}) + "`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // No shadow tables or views are registered, so only the single named table is observed for
        // changes.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // Returns an empty list, so moving between schema versions depends only on manually
        // supplied migrations or destructive fallback.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> map = new HashMap<>();
        // Declares that LockedAppDao needs no type converters.
        map.put(LockedAppDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final LockedAppDao getLockedAppDao() {
        // The fast path skips locking once the DAO exists. The second null check inside the lock
        // stops two threads from each creating an instance, so one DAO is shared per database.
        if (this.lockedDao != null) {
            return this.lockedDao;
        }
        synchronized (this) {
            if (this.lockedDao == null) {
                this.lockedDao = new WorkSpecDaoImpl(this);
            }
        }
        return this.lockedDao;
    }
}
