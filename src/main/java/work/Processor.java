/*
 * Tracks work items by string id while they run, in two maps: work started in the background and
 * work moved to the foreground. startWork builds a WorkerWrapper, records it and runs it on the
 * scheduler executor; its result future reports back through CompletionRunnable on the main-thread
 * executor, which calls onExecuted to drop the background entry and pass the outcome to every
 * registered listener. moveToForeground shifts an entry from the background map to the foreground
 * map, takes a wake lock on the first move and starts the foreground service, while
 * stopForegroundService stops the service and releases that lock once no foreground work is left.
 * After construction the maps, listener list and wake lock are read and changed only while holding
 * lock.
 */
package work;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import androidx.core.content.ContextCompat;
import androidx.work.Configuration;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.foreground.SystemForegroundService;

import com.google.common.util.concurrent.ListenableFuture;

import common.ForegroundInfo;
import common.Logger;
import foreground.ForegroundProcessor;
import futures.ResultFuture;
import power.WakeLocks;
import app.threading.MainThreadScheduler;
import threading.TaskExecutor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class Processor implements ExecutionListener, ForegroundProcessor {
    public static final String TAG = Logger.tagWithPrefix("Processor");
    public Context context;
    /**
     * Work id to WorkerWrapper for work moved to the foreground; filled only by moveToForeground.
     */
    public HashMap foregroundWorks;
    public Configuration configuration;
    public TaskExecutor taskExecutor;
    public WorkDatabase workDatabase;
    /**
     * Work id to WorkerWrapper for work started by startWork; onExecuted, moveToForeground and
     * stopBackgroundWork remove from it.
     */
    public HashMap enqueuedWorks;
    public List<Scheduler> schedulers;
    public HashSet cancelledIds;
    public final ArrayList executionListeners;
    /**
     * One wake lock shared by all foreground work; non-null from its acquire until
     * stopForegroundService releases it.
     */
    public PowerManager.WakeLock wakeLock;
    public final Object lock;

    public Processor(Context context, Configuration configuration2, TaskExecutor taskExecutor2, WorkDatabase workDatabase2, List<Scheduler> schedulers2) {
        this.context = context;
        this.configuration = configuration2;
        this.taskExecutor = taskExecutor2;
        this.workDatabase = workDatabase2;
        this.enqueuedWorks = new HashMap();
        this.foregroundWorks = new HashMap();
        this.schedulers = schedulers2;
        this.cancelledIds = new HashSet();
        this.executionListeners = new ArrayList();
        this.wakeLock = null;
        this.lock = new Object();
    }

    public final void addExecutionListener(ExecutionListener executionListener) {
        synchronized (this.lock) {
            this.executionListeners.add(executionListener);
        }
    }

    public final boolean startWork(String str, WorkerParameters.RuntimeExtras runtimeExtras) {
        WorkerWrapper workerWrapper;
        synchronized (this.lock) {
            // An id found in either map is refused, so one id cannot be started again while it is
            // still tracked.
            if (isEnqueued(str)) {
                String.format("Work %s is already enqueued for processing", str);
                Logger.get().log();
                return false;
            }
            WorkerWrapper.Builder builder = new WorkerWrapper.Builder(this.context, this.configuration, this.taskExecutor, this, this.workDatabase, str);
            builder.schedulers = this.schedulers;
            if (runtimeExtras != null) {
                builder.runtimeExtras = runtimeExtras;
            }
            workerWrapper = new WorkerWrapper(builder);
            ResultFuture listenableFuture = workerWrapper.resultFuture;
            // The completion listener is attached and the map entry recorded inside the lock; the
            // wrapper is only handed to the scheduler after the lock is released.
            listenableFuture.addListener(new CompletionRunnable(this, str, listenableFuture), ((MainThreadScheduler) this.taskExecutor).mainThreadExecutor);
            this.enqueuedWorks.put(str, workerWrapper);
        }
        ((MainThreadScheduler) this.taskExecutor).scheduler.execute(workerWrapper);
        Logger.get().log();
        String.format("%s: processing %s", new Object[]{Processor.class.getSimpleName(), str});
        return true;
    }

    public final boolean isEnqueued(String str) {
        boolean z;
        synchronized (this.lock) {
            z = this.enqueuedWorks.containsKey(str) || this.foregroundWorks.containsKey(str);
        }
        return z;
    }

    public final void moveToForeground(String str, ForegroundInfo foregroundInfo) {
        synchronized (this.lock) {
            String.format("Moving WorkSpec (%s) to the foreground", str);
            Logger.get().debug();
            // Only work still in the background map can move; an unknown or already finished id
            // leaves the maps, wake lock and service untouched.
            WorkerWrapper workerWrapper = (WorkerWrapper) this.enqueuedWorks.remove(str);
            if (workerWrapper != null) {
                // The wake lock is created and acquired only when none is held; later moves reuse
                // it.
                if (this.wakeLock == null) {
                    PowerManager.WakeLock newWakeLock = WakeLocks.newWakeLock(this.context, "ProcessorForegroundLck");
                    this.wakeLock = newWakeLock;
                    newWakeLock.acquire();
                }
                this.foregroundWorks.put(str, workerWrapper);
                ContextCompat.startForegroundService(this.context, SystemForegroundDispatcher.createStartForegroundIntent(this.context, str, foregroundInfo));
            }
        }
    }

    @Override
    public final void onExecuted(String str, boolean z) {
        synchronized (this.lock) {
            // Only the background map is touched; this method leaves foregroundWorks as it is.
            this.enqueuedWorks.remove(str);
            String.format("%s %s executed; reschedule = %s", new Object[]{Processor.class.getSimpleName(), str, Boolean.valueOf(z)});
            Logger.get().log();
            // Listeners run while lock is held and while the list is being iterated, so a listener
            // must not add or remove listeners from inside onExecuted, or ArrayList throws
            // ConcurrentModificationException.
            Iterator it = this.executionListeners.iterator();
            while (it.hasNext()) {
                ((ExecutionListener) it.next()).onExecuted(str, z);
            }
        }
    }

    /**
     * Returns false when the id is not in the background map, including work that has already
     * moved to the foreground.
     */
    public final boolean stopBackgroundWork(String str) {
        boolean interruptWork;
        synchronized (this.lock) {
            String.format("Processor stopping background work %s", new Object[]{str});
            Logger.get().log();
            interruptWork = interruptWork(str, (WorkerWrapper) this.enqueuedWorks.remove(str));
        }
        return interruptWork;
    }

    /**
     * Returns false when the id is not in the foreground map.
     */
    public final boolean stopForegroundWork(String str) {
        boolean interruptWork;
        synchronized (this.lock) {
            String.format("Processor stopping foreground work %s", new Object[]{str});
            Logger.get().log();
            interruptWork = interruptWork(str, (WorkerWrapper) this.foregroundWorks.remove(str));
        }
        return interruptWork;
    }

    public final void stopForegroundService() {
        synchronized (this.lock) {
            // Acts only when no foreground work is tracked; otherwise the service and wake lock
            // are left running.
            if (this.foregroundWorks.isEmpty()) {
                Context context2 = this.context;
                String str = SystemForegroundDispatcher.super__3;
                Intent intent = new Intent(context2, SystemForegroundService.class);
                intent.setAction("ACTION_STOP_FOREGROUND");
                // A failure to start the stop intent is logged and does not prevent the wake lock
                // from being released below.
                try {
                    this.context.startService(intent);
                } catch (Throwable th) {
                    Logger.get().error(th);
                }
                PowerManager.WakeLock wakeLock2 = this.wakeLock;
                if (wakeLock2 != null) {
                    wakeLock2.release();
                    this.wakeLock = null;
                }
            }
        }
    }

    public final void removeExecutionListener(ExecutionListener executionListener) {
        synchronized (this.lock) {
            this.executionListeners.remove(executionListener);
        }
    }

    /**
     * Returns true whenever a wrapper is given, even if its work had already finished; false only
     * for a null wrapper.
     */
    public static boolean interruptWork(String str, WorkerWrapper workerWrapper) {
        if (workerWrapper == null) {
            Logger.get().log();
            String.format("WorkerWrapper could not be found for %s", new Object[]{str});
            return false;
        }
        workerWrapper.interrupted = true;
        workerWrapper.interrupt();
        Future future = workerWrapper.future;
        boolean z = false;
        // isDone is read before cancel because a cancelled future reports done afterwards; this
        // earlier value decides whether the worker is stopped.
        if (future != null) {
            z = future.isDone();
            workerWrapper.future.cancel(true);
        }
        ListenableWorker listenableWorker = workerWrapper.worker;
        // stop is called only on a worker that exists and whose future had not completed before
        // the cancel.
        if (listenableWorker == null || z) {
            String.format("WorkSpec %s is already done. Not interrupting.", new Object[]{workerWrapper.workSpec});
            Logger logger = Logger.get();
            String tag = WorkerWrapper.TAG;
            logger.log();
        } else {
            listenableWorker.stop();
        }
        Logger.get().log();
        String.format("WorkerWrapper interrupted for %s", new Object[]{str});
        return true;
    }

    /**
     * Adapter from a wrapper's result future to ExecutionListener.onExecuted, run once the future
     * completes.
     */
    public static final class CompletionRunnable implements Runnable {
        public ExecutionListener listener;
        public ListenableFuture<Boolean> future;
        public String workSpecId;

        public CompletionRunnable(ExecutionListener executionListener, String str, ListenableFuture<Boolean> listenableFuture) {
            this.listener = executionListener;
            this.workSpecId = str;
            this.future = listenableFuture;
        }

        @Override
        public final void run() {
            boolean z;
            try {
                // The future's Boolean becomes the reschedule flag passed to onExecuted.
                z = ((Boolean) this.future.get()).booleanValue();
            } catch (InterruptedException | ExecutionException e) {
                // An interrupted wait or a failed future is reported as needing a reschedule.
                z = true;
            }
            this.listener.onExecuted(this.workSpecId, z);
        }
    }
}
