/*
 * Schedules a repeating cache-bust analytics event while the process is in the foreground, using
 * the shared CacheBustState so the schedule resumes where it left off. onStart sends the event
 * only once per foreground period, and only when an interval is set. onStop records how far into
 * the current interval the process was, flushes the sink and clears the started flag.
 */
package com.vungle.warren;

import android.os.Bundle;
import android.os.SystemClock;

import analytics.AnalyticsEvent;
import analytics.AnalyticsEvents;
import analytics.AnalyticsSink;
import utility.ProcessLifecycle;

public final class CacheBustObserver extends ProcessLifecycle.LifecycleObserver {
    public final CacheBustState state;

    public CacheBustObserver(CacheBustState state) {
        this.state = state;
    }

    @Override
    public final void onStart() {
        CacheBustState state = this.state;
        if (state.started == 0) {
            if (state.interval != 0) {
                state.started = 1;
                Bundle bundle = new Bundle();
                bundle.putLong("cache_bust_interval", state.interval);
                bundle.putLong("next_cache_bust", SystemClock.elapsedRealtime() + state.interval);
                AnalyticsSink sink = state.sink;
                AnalyticsEvent postEvent = AnalyticsEvents.getInstance();
                long interval = state.interval;
                // The first firing waits only for what remained of the interval at the last stop.
                // With a 60000 ms interval, stopping 150000 ms after start leaves an offset of
                // 30000, so the event next fires after 30000 ms.
                postEvent.delayMillis = interval - state.elapsedOffset;
                postEvent.intervalMillis = interval;
                postEvent.count = 0;
                postEvent.params = bundle;
                sink.send(postEvent);
                state.elapsedOffset = 0L;
                state.startedAt = SystemClock.elapsedRealtime();
            }
        }
    }

    @Override
    public final void onStop() {
        CacheBustState state = this.state;
        if (state.interval != 0) {
            state.elapsedOffset = (SystemClock.elapsedRealtime() - state.startedAt) % state.interval;
        }
        String[] keys = AnalyticsEvents.keys;
        state.sink.flush();
        state.started = 0;
    }
}
