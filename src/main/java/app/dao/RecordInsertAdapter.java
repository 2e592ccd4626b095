/*
 * Turns a NotificationEntity into the 17 positional parameters of the insert statement from
 * createQuery, for RecordDaoImpl.insert. Room's insertion adapter acquires that statement, calls
 * bind once per entity, executes it and releases it. The bind order here must therefore match the
 * placeholders in the query text exactly.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

import app.util.StringDecoder;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.dao.NotificationEntity;

public final class RecordInsertAdapter extends EntityInsertionAdapter<NotificationEntity> {
            public RecordInsertAdapter(RoomDatabase __db) {
                super(__db);
            }

            @Override
            public final String createQuery() {
                return StringDecoder.decodeString(new byte[] {}, new byte[] {});
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, NotificationEntity value) {
                // Parameters are numbered from 1 in this fixed order: id, package name, title,
                // importance, body, timestamp, flags, count, state, ticker, category, channel id,
                // group key, sound, action, extra, key.
                NotificationEntity entity = value;
                statement.bindLong(1, entity.getId());
                // Each nullable text field is checked before binding because bindString is never
                // passed null. A null value is written as SQL NULL through bindNull instead.
                if (entity.getPackageName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getPackageName());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getTitle());
                }
                // Numeric fields go straight through bindLong with no null branch.
                statement.bindLong(4, entity.getImportance());
                if (entity.getBody() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getBody());
                }
                statement.bindLong(6, entity.getTimestamp());
                statement.bindLong(7, entity.getFlags());
                statement.bindLong(8, entity.getCount());
                statement.bindLong(9, entity.getState());
                if (entity.getTicker() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getTicker());
                }
                if (entity.getCategory() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getCategory());
                }
                if (entity.getChannelId() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getChannelId());
                }
                if (entity.getGroupKey() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getGroupKey());
                }
                if (entity.getSound() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getSound());
                }
                if (entity.getAction() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getAction());
                }
                if (entity.getExtra() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getExtra());
                }
                if (entity.getKey() == null) {
                    statement.bindNull(17);
                } else {
                    // Parameter 17 is the last one. Adding a column means adding a placeholder to
                    // the query and a matching bind here at the same position.
                    statement.bindString(17, entity.getKey());
                }
            }
        }
