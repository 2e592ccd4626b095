/*
 * Deferred task that GreedyScheduler posts for work whose next run time is still in the future.
 * When the handler runs it, it passes its WorkSpec back to the tracker's scheduler, which checks
 * it again against the clock.
 */
package greedy;

import app.storage.WorkSpec;

import work.Logger;

public final class DelayedWorkRunnable implements Runnable {

    public final DelayedWorkTracker tracker;
    public final WorkSpec workSpec;

    public DelayedWorkRunnable(DelayedWorkTracker tracker, WorkSpec workSpec) {
        this.tracker = tracker;
        this.workSpec = workSpec;
    }

    @Override
    public final void run() {
        Logger.get();
        String tag = DelayedWorkTracker.TAG;
        String id = workSpec.id;
        tracker.scheduler.schedule(workSpec);
    }

}
