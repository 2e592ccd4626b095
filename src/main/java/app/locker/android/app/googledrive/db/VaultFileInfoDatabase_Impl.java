/*
 * Implements the Room database for a single table: it builds an open helper, creates the table
 * set, checks it against an expected schema, tracks changes and hands out a DAO bound to this
 * database. createOpenHelper wraps a RoomOpenHelper.Delegate whose hooks RoomOpenHelper calls on
 * create, open, migration and schema validation, with schema version 3. Lifecycle hooks pass the
 * connection to the callbacks registered on the database. The DAO is created on first request, and
 * later requests from any thread reuse that instance.
 */
package app.locker.android.app.googledrive.db;

import android.content.Context;

import androidx.annotation.NonNull;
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

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import dao.VaultFileInfoDao;
import dao.VaultFileInfoDaoImpl;
import strings.StringDecoder;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VaultFileInfoDatabase_Impl extends VaultFileInfoDatabase {
  // Static final constant assigned exactly once, to 0, in the static block below; the lifecycle
  // hooks copy it into locals.
  public static final int INIT_STATE;

  // Cached DAO, written once under the lock in getVaultFileInfoDao; volatile so a thread taking
  // the unlocked fast path sees a fully constructed instance.
  public volatile VaultFileInfoDaoImpl _vaultFileInfoDao;

  static {
    INIT_STATE = 0;
  }

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // RoomOpenHelper compares version 3 with the file's stored version to choose between creating
    // the tables, running migrations or just opening the file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase connection) {
        // Runs three statements in order on a fresh database, before onCreate; a later statement
        // may depend on an earlier one, so keep the order.
        final String _sql = StringDecoder.decode(new byte[]{}, new byte[]{});
        connection.execSQL(_sql);
        final String _sql_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        connection.execSQL(_sql_1);
        final String _sql_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        connection.execSQL(_sql_2);
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase connection) {
        // Executes one drop statement; Room calls this when it rebuilds the schema rather than
        // migrating it.
        final String _sql = StringDecoder.decode(new byte[]{}, new byte[]{});
        connection.execSQL(_sql);
        final int _initState = INIT_STATE;
        final List<RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          final int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            // Only checks that each registered callback entry is non-null, throwing
            // NullPointerException if one is null; no callback method is invoked here.
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase connection) {
        final int _initState = INIT_STATE;
        final List<RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          final int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase connection) {
        final int _initState = INIT_STATE;
        // The connection is stored and the invalidation tracker set up before user callbacks run,
        // so a callback's onOpen can already query the database with change tracking in place.
        mDatabase = connection;
        internalInitInvalidationTracker(connection);
        final List<RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          final int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(connection);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase connection) {
        // Sync triggers are removed before migrations run, so migration statements that reshape
        // tables don't fire them.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase connection) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase connection) {
        // Expected schema of the one table: 20 columns, matching the capacity given here. If two
        // decoded names were equal, the later put would replace the earlier one and the map would
        // hold fewer entries.
        final HashMap<String, TableInfo.Column> _columnsVaultFileInfo = new HashMap<String, TableInfo.Column>(20);
        // Only this first column has primary key position 1. Every column is NOT NULL with no
        // default value, and each ends with the same origin flag 1.
        _columnsVaultFileInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 1, null, 1));
        _columnsVaultFileInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0, null, 1));
        _columnsVaultFileInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0, null, 1));
        _columnsVaultFileInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0, null, 1));
        _columnsVaultFileInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0, null, 1));
        _columnsVaultFileInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0, null, 1));
        _columnsVaultFileInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0, null, 1));
        _columnsVaultFileInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0, null, 1));
        _columnsVaultFileInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0, null, 1));
        _columnsVaultFileInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0, null, 1));
        _columnsVaultFileInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0, null, 1));
        _columnsVaultFileInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0, null, 1));
        _columnsVaultFileInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0, null, 1));
        _columnsVaultFileInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0, null, 1));
        _columnsVaultFileInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0, null, 1));
        _columnsVaultFileInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0, null, 1));
        _columnsVaultFileInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0, null, 1));
        _columnsVaultFileInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0, null, 1));
        _columnsVaultFileInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0, null, 1));
        _columnsVaultFileInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0, null, 1));
        // No foreign keys or indices are declared for the expected table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysVaultFileInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVaultFileInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVaultFileInfo = new TableInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
            _columnsVaultFileInfo, _foreignKeysVaultFileInfo, _indicesVaultFileInfo);
        // Reads the table's real columns, keys and indices from the open connection so they can be
        // compared field by field with the expected TableInfo.
        final TableInfo _existingVaultFileInfo = TableInfo.read(connection, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // On any mismatch the result carries a message built from the expected and the found
        // TableInfo; RoomOpenHelper treats a false result as a failed migration and throws.
        if (!_infoVaultFileInfo.equals(_existingVaultFileInfo)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, new byte[]{})
              + _infoVaultFileInfo + StringDecoder.decode(new byte[]{}, new byte[]{}) + _existingVaultFileInfo);
        }
        // A passing result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    final Context _context = config.context;
    final String _name = config.name;
    // The builder below needs a context, so a missing one is rejected here with a clear message.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context)
        .name(_name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration builds the real helper, and every create, open and
    // upgrade event goes through _openCallback and its delegate.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no shadow tables or views are declared, so the tracker only
    // watches the table named by the string argument.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables,
        StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs inside a transaction. The finally block ends it whether or not the delete
      // throws, so a failed delete is rolled back rather than left open.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `" + StringDecoder.decode(new byte[]{}, new byte[]{}) + "`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint writes the deleted pages into the main database file before it is
      // compacted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when an outer transaction is
      // still active on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // The DAO is registered with an empty list because it needs no type converters.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(VaultFileInfoDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are required, so this set is always returned empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are defined, so moving to a new version depends on migrations or fallback
    // options given when the database is built.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public VaultFileInfoDao getVaultFileInfoDao() {
    // Double-checked locking: the unlocked read serves calls after the first one. The second check
    // inside the lock makes sure that two threads racing on the first call still create only one
    // VaultFileInfoDaoImpl.
    if (_vaultFileInfoDao != null) {
      return _vaultFileInfoDao;
    } else {
      synchronized(this) {
        if(_vaultFileInfoDao == null) {
          _vaultFileInfoDao = new VaultFileInfoDaoImpl(this);
        }
        return _vaultFileInfoDao;
      }
    }
  }
}
