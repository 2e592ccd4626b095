/*
 * Deletes one NotificationEntity row through a Room adapter, binding only the entity's id into the
 * statement that createQuery returns.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;

import app.util.StringDecoder;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.dao.NotificationEntity;

public final class RecordDeleteAdapter extends EntityDeletionOrUpdateAdapter<NotificationEntity> {
            public RecordDeleteAdapter(RoomDatabase __db) {
                super(__db);
            }

            @Override
            public final String createQuery() {
                return StringDecoder.decodeString(new byte[] {}, new byte[] {});
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, NotificationEntity value) {
                // Only parameter 1 is bound, so the id alone decides which row is removed and no
                // other field has any effect.
                statement.bindLong(1, value.getId());
            }
        }
