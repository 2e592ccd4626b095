package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.try__2;

import app.util.StringDecoder;

import sqlite.SqlStatement;

public final class RecordDeleteAdapter extends try__2 {
            public RecordDeleteAdapter(RoomDatabase __db) {
                super(__db, 0);
            }

            @Override
            public final String for__4() {
                return StringDecoder.decodeString(new byte[] {}, new byte[] {});
            }

            @Override
            public final void try__4(SqlStatement statement,
                    Object value) {
                statement.bindLong(1, ((NotificationItem) value).timestamp);
            }
        }
