/*
 * Supplies the upsert SQL for Preference and binds a ProviderDataSource's key and longValue to its
 * two placeholders, writing SQL NULL for either field when it is null.
 */
package app.storage;

import androidx.room.RoomDatabase;
import androidx.room.try__2;

import sqlite.SqlStatement;

public final class PreferenceInsertAdapter extends try__2 {
    public PreferenceInsertAdapter(RoomDatabase database) {
        super(database, 1);
    }

    @Override
    public final String for__4() {
        // With OR REPLACE, a new row that conflicts under the table's constraints replaces the
        // existing row instead of failing the insert.
        return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
    }

    @Override
    public final void try__4(SqlStatement stmt, Object value) {
        ProviderDataSource preference = (ProviderDataSource) value;
        if (preference.key == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, preference.key);
        }

        if (preference.longValue == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindLong(2, preference.longValue);
        }
    }
}
