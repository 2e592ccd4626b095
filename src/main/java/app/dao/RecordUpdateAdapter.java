package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.try__2;

import app.util.StringDecoder;

import sqlite.SqlStatement;

public final class RecordUpdateAdapter extends try__2 {
            public RecordUpdateAdapter(RoomDatabase __db) {
                super(__db, 0);
            }

            @Override
            public final String for__4() {
                return StringDecoder.decodeString(new byte[] {}, new byte[] {});
            }

            @Override
            public final void try__4(SqlStatement statement,
                    Object value) {
                NotificationItem entity = (NotificationItem) value;
                statement.bindLong(1, entity.timestamp);
                if (entity.packageName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.packageName);
                }
                if (entity.title == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.title);
                }
                statement.bindLong(4, entity.importance);
                if (entity.key == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.key);
                }
                statement.bindLong(6, entity.receivedAt);
                statement.bindLong(7, entity.flags);
                statement.bindLong(8, entity.color);
                statement.bindLong(9, entity.priority);
                if (entity.category == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.category);
                }
                if (entity.subText == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.subText);
                }
                if (entity.tickerText == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.tickerText);
                }
                if (entity.groupKey == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.groupKey);
                }
                if (entity.sortKey == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.sortKey);
                }
                if (entity.channelId == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.channelId);
                }
                if (entity.summary == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.summary);
                }
                if (entity.extras == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.extras);
                }
                statement.bindLong(18, entity.timestamp);
            }
        }
