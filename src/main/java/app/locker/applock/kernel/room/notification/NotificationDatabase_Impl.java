package app.locker.applock.kernel.room.notification;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import base.AutoMigrationSpec;
import base.BaseHandler;
import app.data.dao.NotificationDao;
import app.data.dao.PageDaoImpl;
import framework.DatabaseConnection;
import framework.OpenHelper;
import schema.TableInfo;
import schema.Tables;
import sqlite.SqliteDatabaseWrapper;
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

    public volatile PageDaoImpl notificationDao;

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(NotificationDao.class, Collections.EMPTY_LIST);
        return hashMap;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), StringCipher.makeString(new byte[]{}, new byte[]{}));
    }

    @Override
    public final OpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(DatabaseConnection ensureExclusiveTransactionDatabase) {
                SqliteDatabaseWrapper sqliteDatabaseWrapper = (SqliteDatabaseWrapper) ensureExclusiveTransactionDatabase;
                sqliteDatabaseWrapper.execSQL(StringCipher.makeString(new byte[]{}, new byte[]{}));
                sqliteDatabaseWrapper.execSQL(StringCipher.makeString(new byte[]{}, new byte[]{}));
                sqliteDatabaseWrapper.execSQL(StringCipher.makeString(new byte[]{}, new byte[]{}));
            }

            @Override
            public final void for__4() {
                List list = NotificationDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull((RoomDatabase.Callback) NotificationDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public final void try__4() {
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(DatabaseConnection ensureExclusiveTransactionDatabase) {
                HashMap hashMap = new HashMap(17);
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
                HashSet<TableInfo.ForeignKey> hashSet = new HashSet<>(0);
                HashSet<TableInfo.Index> hashSet2 = new HashSet<>(0);
                TableInfo tableInfo = new TableInfo(StringCipher.makeString(new byte[]{}, new byte[]{}), hashMap, hashSet, hashSet2);
                TableInfo existing = TableInfo.read(ensureExclusiveTransactionDatabase, StringCipher.makeString(new byte[]{}, new byte[]{}));
                // Compare the expected table with the one found in the database.
                if (!tableInfo.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false, StringCipher.makeString(new byte[]{}, new byte[]{}) + tableInfo + StringCipher.makeString(new byte[]{}, new byte[]{}) + existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public final void dropAllTables(DatabaseConnection ensureExclusiveTransactionDatabase) {
                ((SqliteDatabaseWrapper) ensureExclusiveTransactionDatabase).execSQL(StringCipher.makeString(new byte[]{}, new byte[]{}));
                List list = NotificationDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull((RoomDatabase.Callback) NotificationDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public final void onOpen(DatabaseConnection ensureExclusiveTransactionDatabase) {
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

            @Override
            public final void onPreMigrate(DatabaseConnection ensureExclusiveTransactionDatabase) {
                Tables.dropAll(ensureExclusiveTransactionDatabase);
            }
        }, StringCipher.makeString(new byte[]{}, new byte[]{}), StringCipher.makeString(new byte[]{}, new byte[]{}));
        Context context = databaseConfiguration.context;
        String str = databaseConfiguration.name;
        if (context != null) {
            return databaseConfiguration.sqliteOpenHelperFactory.create(new OpenHelper.OpenHelperArgs(context, str, openHelperCallback, false));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public final NotificationDao getNotificationDao() {
        PageDaoImpl pageDaoImpl;
        if (this.notificationDao != null) {
            return this.notificationDao;
        }
        synchronized (this) {
            if (this.notificationDao == null) {
                this.notificationDao = new PageDaoImpl(this);
            }
            pageDaoImpl = this.notificationDao;
        }
        return pageDaoImpl;
    }

    @Override
    public final List case__3() {
        return Arrays.asList(new BaseHandler[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }
}
