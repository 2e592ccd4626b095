/*
 * Reads, inserts and deletes tag rows for a work spec through Room. getTags runs a pooled
 * RoomSQLiteQuery via Queries.query and releases the cursor and query in finally. Deletes and
 * inserts wrap their write between database.for__4 and class__3, and call while__3 only after the
 * write returns without throwing. insertTags fans a set out into one insertTag call per tag.
 */
package app.storage;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import checks.ParameterChecks;
import db.Queries;
import sqlite.SqlStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class WorkTagDaoImpl implements WorkTagDao {
    public final RoomDatabase database;

    public final WorkTagInsertAdapter insertAdapter;

    public final WorkTagDeleteQuery deleteQuery;

    public WorkTagDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new WorkTagInsertAdapter(database);
        this.deleteQuery = new WorkTagDeleteQuery(database);
    }

    @Override
    public List<String> getTags(String workSpecId) {
        // DISTINCT collapses duplicate tags for the same work spec, so two rows tagged "a" yield a
        // single "a" in the list.
        final String _selectSql = "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_selectSql, 1);
        int _argIndex = 1;
        if (workSpecId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, workSpecId);
        }
        this.database.if__3();
        final Cursor _cursor = Queries.query(database, _statement, false);
        try {
            // getCount only sizes the list up front. A NULL tag column is kept as a null element
            // rather than skipped.
            List<String> _result = new ArrayList<String>(_cursor.getCount());
            String _item;
            while (_cursor.moveToNext()) {
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteByWorkSpecId(String workSpecId) {
        this.database.if__3();
        final SqlStatement _stmt = deleteQuery.do__4();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, workSpecId);
        this.database.for__4();
        try {
            _stmt.executeUpdateDelete();
            this.database.while__3();
        } finally {
            this.database.class__3();
            // The borrowed statement goes back through new__4 after class__3, even when the delete
            // throws.
            deleteQuery.new__4(_stmt);
        }
    }

    @Override
    public void insertTags(String workSpecId, Set<String> tags) {
        ParameterChecks.checkNotNullParameter(tags, "tags");
        // Each tag gets its own insertTag call, with its own for__4/while__3/class__3 sequence. An
        // empty set inserts nothing, and a throw stops the loop, so later tags are not attempted.
        for (String tag : tags) {
            insertTag(new WorkTag(tag, workSpecId));
        }
    }

    public final void insertTag(WorkTag workTag) {
        this.database.if__3();
        this.database.for__4();
        try {
            this.insertAdapter.else__3(workTag);
            this.database.while__3();
        } finally {
            this.database.class__3();
        }
    }
}
