/*
 * Reads and writes single long values keyed by string in the Preference table through Room. Reads
 * acquire a pooled RoomSQLiteQuery, run it via Queries.query and release both cursor and query in
 * finally. Writes pass the object to PreferenceInsertAdapter.else__3 between database.for__4 and
 * class__3, and call while__3 only when else__3 returns without throwing. Both paths call
 * database.if__3 first.
 */
package app.storage;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import db.Queries;

public final class PreferenceDaoImpl implements PreferenceDao {
    public final RoomDatabase database;

    /**
     * Built once from the same database in the constructor, so every insertPreference call reuses
     * this one adapter.
     */
    public final PreferenceInsertAdapter insertAdapter;

    public PreferenceDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new PreferenceInsertAdapter(database);
    }

    @Override
    public Long getLongValue(String key) {
        final String _selectSql = "SELECT long_value FROM Preference where `key`=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_selectSql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, key);
        this.database.if__3();
        final Cursor _cursor = Queries.query(database, _statement, false);
        try {
            final Long _result;
            // Only the first row is read. A missing key and a stored NULL both give null, so
            // callers cannot tell them apart.
            if (_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getLong(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insertPreference(storage.ProviderDataSource preference) {
        this.database.if__3();
        this.database.for__4();
        try {
            this.insertAdapter.else__3(preference);
            this.database.while__3();
        } finally {
            this.database.class__3();
        }
    }
}
