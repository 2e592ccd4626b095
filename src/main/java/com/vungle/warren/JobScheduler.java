package com.vungle.warren;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * Schedules analytics jobs to run later on an executor, keeping each in a pending list stamped
 * with an uptime deadline. execute copies a job, queues it and at once calls runDueJobs.
 * runDueJobs hands every due job to the executor and posts a main-thread wake-up for the earliest
 * future deadline. Due priority 1 jobs stay queued while the network provider reports type -1;
 * meanwhile a network listener reruns runDueJobs on each change. The public methods that touch the
 * pending list are synchronized on the scheduler.
 */
public final class JobScheduler implements jobs.AnalyticsSink {

    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static final String TAG = JobScheduler.class.getSimpleName();

    public jobs.JobFactory jobCallback;

    public Executor executor;

    /**
     * Copy-on-write, so the loops below iterate a snapshot while jobs are removed from the list
     * inside them.
     */
    public CopyOnWriteArrayList<ScheduledJob> pendingJobs;

    /**
     * Earliest future deadline found by the last runDueJobs pass, in uptime millis; Long.MAX_VALUE
     * when there was none.
     */
    public long nextWakeUpTime = Long.MAX_VALUE;

    public final utility.NetworkProvider powerManager;
    public final clock.TimeProvider timeProvider;

    public WeakSchedulerRunnable wakeUpRunnable;

    /**
     * Registered with the network provider while any due job is held back, so each network change
     * retries them.
     */
    public final utility.NetworkProvider.NetworkListener runDueJobsTask = new utility.NetworkProvider.NetworkListener() {
        @Override
        public final void onChanged() {
            runDueJobs();
        }
    };


    public JobScheduler(jobs.JobFactory jobCallback, Executor executor, clock.TimeProvider timeProvider,
                        utility.NetworkProvider powerManager) {
        this.jobCallback = jobCallback;
        this.executor = executor;
        this.timeProvider = timeProvider;
        this.pendingJobs = new CopyOnWriteArrayList<>();
        this.powerManager = powerManager;
        this.wakeUpRunnable = new WeakSchedulerRunnable(new WeakReference<>(this));
    }

    @Override
    public final synchronized void cancelPendingJobs() {
        List<ScheduledJob> toRemoveEvents = new ArrayList<>();
        for (ScheduledJob job : pendingJobs) {
            // matching by jobKey
            if (job.job.jobTag.equals("k6.if")) {
                // Only jobs whose tag equals this fixed tag are dropped; all others stay queued.
                toRemoveEvents.add(job);
            }
        }

        pendingJobs.removeAll(toRemoveEvents);
    }

    public final synchronized void runDueJobs() {
        // Uptime is used because execute stamps deadlines with it and Handler.postAtTime expects
        // it.
        long now = SystemClock.uptimeMillis();
        long nextWakeUp = Long.MAX_VALUE;
        long delayed = 0;

        for (ScheduledJob job : pendingJobs) {
            long executeAt = job.executeAtMillis;
            // Example: at now 10,000, a job due at 15,000 is skipped and makes 15,000 the wake-up
            // candidate.
            if (now < executeAt) {
                nextWakeUp = Math.min(nextWakeUp, executeAt);
                continue;
            }

            // priority 1 jobs are held back while the network type is -1
            if (job.job.priority == 1) {
                // A held job is counted and left in the list, so the next pass checks it again.
                if (powerManager.getCurrentNetworkType() == -1) {
                    delayed++;
                    continue;
                }
            }

            // Removed before it is handed off, so a later pass cannot start the same job a second
            // time.
            pendingJobs.remove(job);
            executor.
                    execute(
                            new runner.JobRunnable(
                                    job.job, jobCallback, this, timeProvider));
        }

        // reschedule wake up if required
        if (nextWakeUp != Long.MAX_VALUE && nextWakeUp != nextWakeUpTime) {
            // Reposts only when the earliest deadline changed; an unchanged deadline keeps the
            // wake-up already posted under the TAG token.
            mainHandler.removeCallbacks(wakeUpRunnable);
            mainHandler.postAtTime(wakeUpRunnable, TAG, nextWakeUp);
        }

        nextWakeUpTime = nextWakeUp;

        // Any held job keeps the listener registered and the provider enabled; with none held, the
        // listener is removed.
        if (delayed > 0) {
            powerManager.listeners.add(runDueJobsTask);
            powerManager.setEnabled(true);
        } else {
            powerManager.removeListener(runDueJobsTask);
        }
    }

    @Override
    public final synchronized void execute(jobs.AnalyticsEvent al) {
        // The copy takes the zeroed delay, so the caller's event keeps its own delay.
        jobs.AnalyticsEvent job = al.copy();

        String jobKey = job.jobTag;
        long delay = job.delay;
        job.delay = 0;

        // With updateCurrent, pending jobs under the same tag are dropped, so the new job replaces
        // them.
        if (job.updateCurrent) {
            // remove pending jobs with same jobKey before scheduling new
            Iterator it = pendingJobs.iterator();
            while (it.hasNext()) {
                ScheduledJob j = (ScheduledJob) it.next();
                if (j.job.jobTag.equals(jobKey)) {
                    pendingJobs.remove(j);
                }
            }
        }

        // Example: delay 5,000 at uptime 10,000 gives a deadline of 15,000. A delay of 0 makes the
        // job due on the runDueJobs call just below.
        ScheduledJob sJob = new ScheduledJob(SystemClock.uptimeMillis() + delay, job);

        pendingJobs.add(sJob);
        runDueJobs();
    }

    /**
     * Holds the scheduler weakly, so a posted wake-up does not keep it reachable; once it is
     * collected, run does nothing.
     */
    public static final class WeakSchedulerRunnable implements Runnable {

        public WeakReference<JobScheduler> schedulerRef;

        public WeakSchedulerRunnable(WeakReference<JobScheduler> schedulerRef) {
            this.schedulerRef = schedulerRef;
        }

        @Override
        public final void run() {
            JobScheduler scheduler = schedulerRef.get();
            if (scheduler != null) {
                scheduler.runDueJobs();
            }
        }
    }

    public static final class ScheduledJob {
        public final long executeAtMillis;
        public jobs.AnalyticsEvent job;

        public ScheduledJob(long executeAtMillis, jobs.AnalyticsEvent job) {
            this.executeAtMillis = executeAtMillis;
            this.job = job;
        }
    }
}
