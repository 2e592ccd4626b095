package app.locker.applock.kernel.room.invader;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import app.locker.data.EntryDao;
import app.locker.data.RecordDao;
import db.DatabaseConnection;
import db.OpenHelper;
import migration.AutoMigrationSpec;
import migration.BaseHandler;
import schema.Dropper;
import schema.TableInfo;
import sqlite.SqliteDatabaseWrapper;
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

    public volatile RecordDao dao;

    @Override
    public final List case__3() {
        return Arrays.asList(new BaseHandler[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap map = new HashMap();
        map.put(EntryDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final OpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(DatabaseConnection databaseConnection) {
                ((SqliteDatabaseWrapper) databaseConnection).execSQL(StringDecoder.textOf(new byte[]{}, new byte[]{}));
                ((SqliteDatabaseWrapper) databaseConnection).execSQL(StringDecoder.textOf(new byte[]{}, new byte[]{}));
                ((SqliteDatabaseWrapper) databaseConnection).execSQL(StringDecoder.textOf(new byte[]{}, new byte[]{}));
            }

            // Only checks that each registered callback is non-null.
            @Override
            public final void for__4() {
                if (InvaderDatabase_Impl.this.mCallbacks != null) {
                    int size = InvaderDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(InvaderDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public final void onOpen(DatabaseConnection databaseConnection) {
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
            public final void onPreMigrate(DatabaseConnection databaseConnection) {
                Dropper.dropAll(databaseConnection);
            }

            @Override
            public final void dropAllTables(DatabaseConnection databaseConnection) {
                ((SqliteDatabaseWrapper) databaseConnection).execSQL(StringDecoder.textOf(new byte[]{}, new byte[]{}));
                if (InvaderDatabase_Impl.this.mCallbacks != null) {
                    int size = InvaderDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(InvaderDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public final void try__4() {
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(DatabaseConnection databaseConnection) {
                HashMap hashMap = new HashMap(6);
                hashMap.put(StringDecoder.textOf(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.textOf(new byte[]{}, new byte[]{}), StringDecoder.textOf(new byte[]{}, new byte[]{}), true, 1, null, 1));
                hashMap.put(StringDecoder.textOf(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.textOf(new byte[]{}, new byte[]{}), StringDecoder.textOf(new byte[]{}, new byte[]{}), true, 0, null, 1));
                hashMap.put(StringDecoder.textOf(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.textOf(new byte[]{}, new byte[]{}), StringDecoder.textOf(new byte[]{}, new byte[]{}), true, 0, null, 1));
                hashMap.put(StringDecoder.textOf(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.textOf(new byte[]{}, new byte[]{}), StringDecoder.textOf(new byte[]{}, new byte[]{}), true, 0, null, 1));
                hashMap.put(StringDecoder.textOf(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.textOf(new byte[]{}, new byte[]{}), StringDecoder.textOf(new byte[]{}, new byte[]{}), true, 0, null, 1));
                hashMap.put(StringDecoder.textOf(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.textOf(new byte[]{}, new byte[]{}), StringDecoder.textOf(new byte[]{}, new byte[]{}), true, 0, null, 1));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo tableInfo = new TableInfo(StringDecoder.textOf(new byte[]{}, new byte[]{}), hashMap, hashSet, hashSet2);
                TableInfo read = TableInfo.read(databaseConnection, StringDecoder.textOf(new byte[]{}, new byte[]{}));
                if (tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, StringDecoder.textOf(new byte[]{}, new byte[]{}) + tableInfo + StringDecoder.textOf(new byte[]{}, new byte[]{}) + read);
            }
        }, StringDecoder.textOf(new byte[]{}, new byte[]{}), StringDecoder.textOf(new byte[]{}, new byte[]{}));
        Context context = databaseConfiguration.context;
        String name = databaseConfiguration.name;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        OpenHelper.OpenHelperArgs openHelperArgs = new OpenHelper.OpenHelperArgs(context, name, roomOpenHelper, false);
        return databaseConfiguration.sqliteOpenHelperFactory.create(openHelperArgs);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), StringDecoder.textOf(new byte[]{}, new byte[]{}));
    }

    @Override
    public final EntryDao getInvaderDao() {
        RecordDao invaderDao;
        if (this.dao != null) {
            return this.dao;
        }
        synchronized (this) {
            if (this.dao == null) {
                this.dao = new RecordDao(this);
            }
            invaderDao = this.dao;
        }
        return invaderDao;
    }
}
