/*
 * Shared state for delayed work: the scheduler that posted runnables call back into, and the
 * launcher whose handler runs them.
 */
package greedy;

import java.util.HashMap;

import workdb.migration.WorkLauncher;

import work.Logger;

public final class DelayedWorkTracker {

    public static final String TAG = Logger.tag("DelayedWorkTracker");

    public final GreedyScheduler scheduler;
    public final WorkLauncher workLauncher;
    /**
     * Maps a WorkSpec id to its pending runnable; GreedyScheduler removes an entry and its posted
     * callback before replacing or cancelling it.
     */
    public final HashMap runnables = new HashMap<>();

    public DelayedWorkTracker(GreedyScheduler scheduler, WorkLauncher workLauncher) {
        this.scheduler = scheduler;
        this.workLauncher = workLauncher;
    }

}
