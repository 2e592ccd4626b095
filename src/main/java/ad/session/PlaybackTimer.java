/*
 * Keeps a report's duration across pause and resume, writing the elapsed time into the report and
 * saving it to the repository under the given category. The active flag starts true, so the first
 * meaningful call is pause.
 */
package ad.session;

import ad.report.Report;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PlaybackTimer {
    public AtomicBoolean active = new AtomicBoolean(true);
    public long startTimeMillis;
    public final Report report;
    public final com.vungle.warren.persistence.do_ repository;
    public final com.vungle.warren.persistence.do_.throw__2 category;

    public PlaybackTimer(Report report,
            com.vungle.warren.persistence.do_ repository,
            com.vungle.warren.persistence.do_.throw__2 category) {
        this.report = report;
        this.repository = repository;
        this.category = category;
    }

    public void resume() {
        // getAndSet makes the switch atomic, so among concurrent resume calls only the one that
        // flips false to true flushes.
        boolean wasActive = active.getAndSet(true);
        if (!wasActive) {
            flushReport();
        }
    }

    public void pause() {
        boolean wasActive = active.getAndSet(false);
        if (wasActive) {
            // Anchors the start so that now minus it equals the current duration; e.g. duration
            // 5000 paused at 100000 gives start 95000, and a flush at 103000 stores 8000.
            startTimeMillis = System.currentTimeMillis() - report.durationMillis;
        }
    }

    public void flushIfInactive() {
        boolean isActive = active.get();
        if (!isActive) {
            flushReport();
        }
    }

    public void flushReport() {
        report.durationMillis = System.currentTimeMillis() - startTimeMillis;
        repository.default__3(report, category, true);
    }
}
