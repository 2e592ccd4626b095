/*
 * Replaces the stored placements with a fresh list as one unit under the do__2 class lock. All
 * placement rows are first marked invalid, so any placement missing from the list stays invalid.
 * Each incoming placement is matched to its stored record by id. A changed type or state removes
 * the stored record and the ids new__4 lists for it. The stored timestamp and delay carry over
 * before the placement is saved through try__4.
 */
package app.file;

import android.content.ContentValues;
import android.database.SQLException;

import app.placement.PlacementRecord;
import com.vungle.warren.persistence.DatabaseHelper;

import java.util.List;
import java.util.concurrent.Callable;

public final class PlacementUpdateTask implements Callable {

    public final com.vungle.warren.persistence.do__2 database;
    public final List<PlacementRecord> placements;

    public PlacementUpdateTask(com.vungle.warren.persistence.do__2 database, List<PlacementRecord> placements) {
        this.database = database;
        this.placements = placements;
    }

    @Override
    public final Object call() throws Exception {
        synchronized (com.vungle.warren.persistence.do__2.class) {
            ContentValues contentValues = new ContentValues();
            Boolean valid = false;
            contentValues.put("is_valid", valid);
            DatabaseHelper dbHelper = database.do__5;
            try {
                // A null where clause updates every row; if this fails, the DBException is thrown
                // before any placement is written.
                dbHelper.if__4().update("placement", contentValues, null, null);
            } catch (SQLException e) {
                throw new DatabaseHelper.DBException(e.getMessage());
            }
            for (PlacementRecord placement : placements) {
                PlacementRecord placement1 = (PlacementRecord) com.vungle.warren.persistence.do__2.do__5(this.database, placement.id, PlacementRecord.class);
                // A changed placement drops its stored reports and the old record.
                if (placement1 != null && (placement1.type != placement.type || placement1.state != placement.state)) {
                    int ignoredValue = com.vungle.warren.persistence.do__2.else__3;
                    String placementId = placement.id;
                    for (String reportID : (List<String>) com.vungle.warren.persistence.do__2.new__4(this.database, placementId)) {
                        com.vungle.warren.persistence.do__2.if__4(this.database, reportID);
                    }
                    this.database.this__3(PlacementRecord.class, placement1.id);
                }
                // Also runs when the stored row was just deleted, since placement1 still holds its
                // values in memory.
                if (null != placement1) {
                    placement.timestamp = placement1.timestamp;
                    placement.delay = placement1.computeDelay();
                }
                int status = placement.status;
                int constStatus = 2;
                // Status 2 means invalid, and errorCode Integer.MIN_VALUE forces invalid too:
                // status 1 with errorCode 0 is valid, but with MIN_VALUE it is not.
                placement.isValid = status != constStatus;
                if (placement.errorCode == Integer.MIN_VALUE) {
                    placement.isValid = false;
                }
                com.vungle.warren.persistence.do__2.try__4(this.database, placement);
            }
            return null;
        }
    }
}
