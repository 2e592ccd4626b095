package app.work.tracking;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A {@link Runnable} that, while holding the worker's lock, either calls the
 * worker's handler when its flag is set or completes the worker's future with
 * the given one.
 */
public final class ConstraintCheckRunnable implements Runnable {

    public final ConstraintTrackingWorker worker;
    public final ListenableFuture future;

    public ConstraintCheckRunnable(final ConstraintTrackingWorker worker,
                                   final ListenableFuture future) {
        this.worker = worker;
        this.future = future;
    }

    @Override
    public void run() {
        synchronized (worker.case__3) {
            if (worker.else__3) {
                worker.for__4();
            } else {
                worker.goto__3.catch__3(future);
            }
        }
    }
}
