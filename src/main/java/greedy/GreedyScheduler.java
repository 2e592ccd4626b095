/*
 * Runs work in-process once it is due. schedule sorts each enqueued WorkSpec into one of three
 * paths: a delayed runnable if its next run time is still ahead, a constraint-watched set if it
 * has supported constraints, or an immediate Processor.startWork otherwise. The constraints
 * controller reports unmet constraints back here, and that stops the matching run. The Processor's
 * execution callback removes finished work from the watched set. The enabled check and the
 * listener registration happen lazily on the first schedule or cancel call.
 */
package greedy;

import android.content.Context;
import android.text.TextUtils;

import androidx.room.case__2;
import androidx.work.Configuration;
import androidx.work.WorkInfo;

import constraints.ConstraintListener;
import constraints.ConstraintsController;

import workdb.migration.ConfigHolder;
import workdb.migration.ExecutionListener;
import workdb.migration.Processor;
import workdb.migration.WorkScheduler;

import ext.WorkSpecExt;

import app.storage.WorkDatabaseOptions;
import app.storage.WorkSpec;

import app.system.SystemChecks;

import tracking.Trackers;

import work.Constraints;
import work.Logger;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class GreedyScheduler implements WorkScheduler, ConstraintListener, ExecutionListener {

    static {
        Logger.tag("GreedyScheduler");
    }

    public final Context context;
    public final Processor processor;
    public final ConstraintsController constraintsController;
    /**
     * Guards scheduledWork and the replace calls that hand it to constraintsController, in both
     * onExecuted and schedule.
     */
    public final Object lock;
    /**
     * The set of work scheduled by this Scheduler.
     */
    public final HashSet scheduledWork = new HashSet();
    /**
     * Per-work bookkeeping keyed by generational id. do__4 decides whether schedule and reschedule
     * skip a spec, try__4 yields the ConfigHolder given to startWork, and new__4 and for__4 yield
     * holders given to stopWork.
     */
    public final case__2 constraintTracker = new case__2(1);
    /**
     * Null until the first schedule or cancel call, then caches the SystemChecks.check result so
     * the check runs only once.
     */
    public Boolean enabled;
    /**
     * Ensures this scheduler is added to processor.listenerRegistry at most once.
     */
    public boolean registered;
    public DelayedWorkTracker delayedTracker;

    public GreedyScheduler(Context context, Configuration configuration, Trackers trackers, Processor processor) {
        this.context = context;
        this.processor = processor;
        constraintsController = new ConstraintsController(trackers, this);
        // configuration.try__4 supplies the WorkLauncher whose handler posts and removes the
        // delayed runnables.
        delayedTracker = new DelayedWorkTracker(this, configuration.try__4);
        lock = new Object();
    }

    @Override
    public final boolean isEligible() {
        return false;
    }

    @Override
    public final void onExecuted(WorkDatabaseOptions workGenerationalId, boolean needsReschedule) {
        constraintTracker.new__4(workGenerationalId);
        synchronized (lock) {
            for (WorkSpec workSpec : (HashSet<WorkSpec>) scheduledWork) {
                if (WorkSpecExt.generationalId(workSpec).equals(workGenerationalId)) {
                    Logger.get();
                    Objects.toString(workGenerationalId);
                    // Break follows the removal at once, so the iterator never advances over the
                    // modified set, which would throw ConcurrentModificationException.
                    scheduledWork.remove(workSpec);
                    // Passing the reduced set tells the controller to stop watching the finished
                    // work.
                    constraintsController.replace(scheduledWork);
                    break;
                }
            }
        }
    }

    @Override
    public final void onConstraintsUnmet(List<WorkSpec> workSpecs) {
        for (WorkSpec workSpec : workSpecs) {
            final WorkDatabaseOptions id = WorkSpecExt.generationalId(workSpec);
            Logger.get();
            id.toString();
            final ConfigHolder runId = constraintTracker.new__4(id);
            // A null holder means no run is held for this id, so there is nothing to stop.
            if (runId != null) {
                processor.stopWork(runId);
            }
        }
    }

    @Override
    public final void cancel(String workSpecId) {
        if (enabled == null) {
            final Configuration configuration = processor.configuration;
            enabled = SystemChecks.check(context, configuration);
        }
        // When disabled, the method returns before registering, so no callbacks are added.
        if (!enabled) {
            Logger.get();
            return;
        }
        if (!registered) {
            processor.listenerRegistry.add(this);
            registered = true;
        }

        Logger.get();


        if (delayedTracker != null) {
            // Dropping the pending runnable and its handler callback stops it from scheduling the
            // cancelled work later.
            final Runnable runnable = (Runnable) delayedTracker.runnables.remove(workSpecId);
            if (runnable != null) {
                delayedTracker.workLauncher.handler.removeCallbacks(runnable);
            }
        }


        // Looked up by plain work id rather than generational id; every holder returned is
        // stopped.
        for (ConfigHolder cfg : (List<ConfigHolder>) constraintTracker.for__4(workSpecId)) {
            processor.stopWork(cfg);
        }

    }

    @Override
    public final void schedule(WorkSpec... workSpecs) {

        if (enabled == null) {
            Configuration configuration = this.processor.configuration;
            enabled = SystemChecks.check(context, configuration);
        }

        if (!enabled) {
            Logger.get();
            return;
        }
        if (!registered) {
            processor.listenerRegistry.add(this);
            registered = true;
        }

        // Keep track of which WorkSpecs to schedule
        final HashSet toSchedule = new HashSet<>();
        final HashSet ids = new HashSet<>();
        for (WorkSpec workSpec : workSpecs) {
            final WorkDatabaseOptions id = WorkSpecExt.generationalId(workSpec);

            // Skip work that is already tracked.
            if (constraintTracker.do__4(id)) {
                continue;
            }

            long triggerAt = workSpec.getNextRunTime();
            final long now = System.currentTimeMillis();

            // Specs in any other state fall through and are ignored.
            if (workSpec.state == WorkInfo.State.ENQUEUED) {
                if (now < triggerAt) {
                    // Future work
                    if (delayedTracker != null) {
                        // Scheduling the same id twice removes the earlier callback, so only the
                        // newest runnable fires.
                        Runnable runnable =
                                (Runnable) delayedTracker.runnables.remove(workSpec.id);
                        if (runnable != null) {
                            delayedTracker.workLauncher.handler.removeCallbacks(runnable);
                        }
                        final DelayedWorkRunnable scheduleRunnable = new DelayedWorkRunnable(delayedTracker, workSpec);
                        delayedTracker.runnables.put(workSpec.id, scheduleRunnable);
                        final long upto = System.currentTimeMillis();
                        // The delay comes from a fresh clock read; with a next run time of 10000
                        // and a clock of 7500, the runnable is posted 2500 ms ahead.
                        long delay = workSpec.getNextRunTime() - upto;
                        delayedTracker.workLauncher.handler
                                .postDelayed(scheduleRunnable, delay);
                    }
                } else if (workSpec.hasConstraints()) {
                    final Constraints constraints = workSpec.constraints;
                    // Unsupported or invalid constraints are only logged, so such work is neither
                    // started nor watched.
                    if (constraints.unsupported) {
                        Logger.get();
                        workSpec.toString();

                    } else if (constraints.isInvalid()) {
                        Logger.get();
                        workSpec.toString();

                    } else {
                        // Collected here and merged into scheduledWork under the lock after the
                        // loop, so the controller gets one replace per call.
                        toSchedule.add(workSpec);
                        ids.add(workSpec.id);
                    }
                } else if (!this.constraintTracker.do__4(WorkSpecExt.generationalId(workSpec))) {
                    Logger.get();
                    Processor processor = this.processor;
                    final case__2 tracker = this.constraintTracker;
                    // The holder produced for this generational id is what the Processor starts.
                    final ConfigHolder cfg = tracker.try__4(WorkSpecExt.generationalId(workSpec));
                    processor.startWork(cfg);
                }

            }
        }
        // Start tracking new constrained work.
        synchronized (lock) {
            // An empty batch skips replace, which leaves the controller's watched set unchanged.
            if (!toSchedule.isEmpty()) {
                TextUtils.join(",", ids);
                Logger.get();
                scheduledWork.addAll(toSchedule);
                constraintsController.replace(scheduledWork);
            }
        }
    }

    @Override
    public final void reschedule(List<WorkSpec> workSpecs) {
        for (Iterator it = workSpecs.iterator(); it.hasNext(); ) {
            WorkSpec workSpec = (WorkSpec) it.next();
            final WorkDatabaseOptions id = WorkSpecExt.generationalId(workSpec);
            // Skip work that is already tracked
            if (constraintTracker.do__4(id)) {
                continue;
            }
            Logger.get();
            id.toString();
            final ConfigHolder cfg = constraintTracker.try__4(id);
            processor.startWork(cfg);
        }
    }
}
