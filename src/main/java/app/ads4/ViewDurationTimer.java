/*
 * Measures how long an ad has been viewed across pause and resume cycles and saves the total on
 * the ad. The atomic paused flag lets each call act only on a real state change. The ad, callback
 * and true go to the repository's default__3.
 */
package app.ads4;

import java.util.concurrent.atomic.AtomicBoolean;

import app.model.WorkerWrapper;

public final class ViewDurationTimer {
    public final WorkerWrapper ad;
    public final com.vungle.warren.persistence.do__2 repository;
    public final com.vungle.warren.persistence.do__2.throw__2 callback;

    /**
     * Starts paused, so the first resume begins timing.
     */
    public AtomicBoolean paused = new AtomicBoolean(true);
    public long startTime;

    public ViewDurationTimer(WorkerWrapper ad, com.vungle.warren.persistence.do__2
      repository, com.vungle.warren.persistence.do__2.throw__2 callback) {
        this.ad = ad;
        this.repository = repository;
        this.callback = callback;
    }

    public void saveProgress() {
        ad.viewedDuration = System.currentTimeMillis() - startTime;
        repository.default__3(ad, callback, true);
    }

    public void pause() {
        if (!paused.getAndSet(true)) {
            saveProgress();
        }
    }

    public void resume() {
        if (paused.getAndSet(false)) {
            // Backdates the start by time already viewed: viewedDuration 3000 at time 10000 gives
            // startTime 7000, and a pause at 12000 saves 5000.
            startTime = System.currentTimeMillis() - ad.viewedDuration;
        }
    }

    public void saveIfRunning() {
        if (!paused.get()) {
            saveProgress();
        }
    }
}
