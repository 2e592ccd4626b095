/*
 * Runnable queued by GcmDispatcher.pruneWork that updates one work spec in the database and then
 * reruns WorkStopper.
 */
package app.work;

import androidx.work.impl.WorkDatabase;

import workdb.migration.WorkStopper;

public final class PruneWorkRunnable implements Runnable {
    public final WorkDatabase database;
    public final GcmDispatcher scheduler;
    public final String workSpecId;

    public PruneWorkRunnable(GcmDispatcher scheduler, WorkDatabase database, String workSpecId) {
        this.scheduler = scheduler;
        this.database = database;
        this.workSpecId = workSpecId;
    }

    @Override
    public final void run() {
        this.database.default__3().try__4(this.workSpecId, -1L);
        // Runs after the database update and takes context, database and configuration from the
        // dispatcher's current Processor.
        WorkStopper.stop(this.scheduler.workManager.context, this.scheduler.workManager.database, this.scheduler.workManager.configuration);
    }
}
