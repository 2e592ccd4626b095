/*
 * Writes and deletes WorkProgress rows through Room, and every method follows the same order. It
 * calls database.if__3, then for__4, then runs the write inside try; while__3 is reached only when
 * the write does not throw, and class__3 always runs in finally. The two delete methods borrow a
 * statement from their SharedSQLiteStatement through do__4 and hand it back with new__4 after
 * class__3, so it is returned even on failure.
 */
package app.storage;

import androidx.room.RoomDatabase;

import sqlite.SqlStatement;

public final class WorkProgressDaoImpl implements WorkProgressDao {
    public final RoomDatabase database;

    public final WorkProgressInsertAdapter insertAdapter;

    public final WorkProgressDeleteByIdQuery deleteByIdQuery;

    public final WorkProgressDeleteAllQuery deleteAllQuery;

    public WorkProgressDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new WorkProgressInsertAdapter(database);
        this.deleteByIdQuery = new WorkProgressDeleteByIdQuery(database);
        this.deleteAllQuery = new WorkProgressDeleteAllQuery(database);
    }

    @Override
    public void insertProgress(WorkProgress progress) {
        this.database.if__3();
        this.database.for__4();
        try {
            this.insertAdapter.else__3(progress);
            this.database.while__3();
        } finally {
            this.database.class__3();
        }
    }

    @Override
    public void deleteById(String id) {
        this.database.if__3();
        final SqlStatement _stmt = deleteByIdQuery.do__4();
        int _argIndex = 1;
        // A null id binds NULL. Because work_spec_id = NULL is never true in SQL, that call
        // deletes no rows.
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        this.database.for__4();
        try {
            _stmt.executeUpdateDelete();
            this.database.while__3();
        } finally {
            this.database.class__3();
            deleteByIdQuery.new__4(_stmt);
        }
    }

    @Override
    public void deleteAll() {
        this.database.if__3();
        final SqlStatement _stmt = deleteAllQuery.do__4();
        this.database.for__4();
        try {
            _stmt.executeUpdateDelete();
            this.database.while__3();
        } finally {
            this.database.class__3();
            deleteAllQuery.new__4(_stmt);
        }
    }
}
