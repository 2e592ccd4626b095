/*
 * When run as a Callable, sets status 1 on the report rows that match the placement and app ids
 * and still have status 0, and returns null.
 */
package app.file;

import android.content.ContentValues;
import android.database.SQLException;

import com.vungle.warren.persistence.DatabaseHelper;

import java.util.concurrent.Callable;

public final class ReportStatusTask implements Callable {

    public final com.vungle.warren.persistence.do__2 database;
    public final int newStatus;
    public final String placementId;
    public final int oldStatus;
    public final String appId;

    public ReportStatusTask(com.vungle.warren.persistence.do__2 database, String placementId, String appId) {
        this.database = database;
        // Both statuses are fixed here: only rows at 0 move to 1, and rows at any other status are
        // untouched.
        this.newStatus = 1;
        this.placementId = placementId;
        this.oldStatus = 0;
        this.appId = appId;
    }

    @Override
    public final Object call() throws Exception {
        ContentValues values = new ContentValues();
        values.put("status", this.newStatus);
        // The bind order must follow the where clause: placementId, then the old status as a
        // string, then appId, e.g. ("p1", "0", "a1").
        String[] args = new String[]{this.placementId, String.valueOf(this.oldStatus), this.appId};
        DatabaseHelper dbHelper = database.do__5;
        try {
            dbHelper.if__4().update("report", values, "placementId = ?  AND status = ?  AND appId = ? ", args);
            return null;
        } catch (SQLException e) {
            throw new DatabaseHelper.DBException(e.getMessage());
        }
    }
}
