/*
 * Wraps a Processor and a TimeLimiter for handling work requests. pruneWork hands a
 * PruneWorkRunnable to the work database. WorkSpecExecutionListener lets a caller wait on a
 * CountDownLatch for one work spec to finish. TimeLimitListener stops a stored work spec when its
 * time limit is exceeded.
 */
package app.work;

import androidx.room.case__2;
import androidx.work.impl.WorkDatabase;

import app.storage.WorkDatabaseOptions;
import app.system.TimeLimiter;

import workdb.migration.ConfigHolder;
import workdb.migration.Processor;

import java.util.concurrent.CountDownLatch;

import logging.Logger;

public final class GcmDispatcher {

    public static final String TAG;
    public final case__2 lock = new case__2(1);
    public Processor workManager;
    public final TimeLimiter timeLimiter;

    public GcmDispatcher(Processor workManager, TimeLimiter timeLimiter) {
        this.workManager = workManager;
        this.timeLimiter = timeLimiter;
    }

    public final void pruneWork(String string) {
        WorkDatabase database = this.workManager.database;
        // The runnable reads the Processor from this dispatcher when it runs, not when it is
        // created.
        database.throw__3(new PruneWorkRunnable(this, database, string));
        Logger.getInstance();
    }

    static {
        TAG = Logger.tagFor("WrkMgrGcmDispatcher");
    }

    /**
     * Tracks completion for one work spec and records the reported reschedule flag in success.
     */
    public static final class WorkSpecExecutionListener implements workdb.migration.ExecutionListener {
        static {
            Logger.tagFor("WorkSpecExecutionListener");
        }

        public final case__2 callback;
        public final CountDownLatch latch;
        public boolean success;
        public final WorkDatabaseOptions workSpec;

        @Override
        public final void onExecutionComplete(WorkDatabaseOptions workSpecId, boolean needsReschedule) {
            // Completions for other specs are ignored and leave the latch closed.
            if (!this.workSpec.equals(workSpecId)) {
                Logger.getInstance();
                return;
            }
            // The callback is notified and the flag is stored before countDown. A thread returning
            // from await therefore sees the final success value.
            this.callback.new__4(workSpecId);
            this.success = needsReschedule;
            this.latch.countDown();
        }

        public WorkSpecExecutionListener(WorkDatabaseOptions workSpec, case__2 callback) {
            this.workSpec = workSpec;
            this.callback = callback;
            // A count of 1 means the first matching completion releases every waiter.
            this.latch = new CountDownLatch(1);
            this.success = false;
        }
    }

    public static final class TimeLimitListener implements TimeLimiter.Listener {
        static {
            Logger.tagFor("WrkTimeLimitExceededLstnr");
        }

        public final Processor workManagerRef;
        public final ConfigHolder workSpecRef;

        public TimeLimitListener(Processor workManager, ConfigHolder workSpec) {
            this.workManagerRef = workManager;
            this.workSpecRef = workSpec;
        }

        @Override
        public final void onTimeLimitExceeded(WorkDatabaseOptions workSpecId) {
            Logger.getInstance();
            // Stops the ConfigHolder given at construction; the id passed in is not used to choose
            // what to stop.
            this.workManagerRef.stopWork(this.workSpecRef);
        }
    }
}
