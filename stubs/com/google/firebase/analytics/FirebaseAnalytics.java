// Stand-in for Firebase Analytics: records nothing remotely. logEvent keeps the last events in
// memory (FirebaseAnalytics.recentEvents, newest last, at most MAX_RECENT_EVENTS) so that a test
// can check that an event reached it.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    public static final int MAX_RECENT_EVENTS = 100;

    /** The last logged events, oldest first. Synchronize on it when iterating. */
    public static final List<LoggedEvent> recentEvents = Collections.synchronizedList(new ArrayList<LoggedEvent>());

    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
        synchronized (recentEvents) {
            recentEvents.add(new LoggedEvent(name, params == null ? null : new Bundle(params)));
            while (recentEvents.size() > MAX_RECENT_EVENTS) {
                recentEvents.remove(0);
            }
        }
    }

    /** One logged event: its name and a copy of its parameters (null if none were given). */
    public static final class LoggedEvent {
        public final String name;
        public final Bundle params;

        public LoggedEvent(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }

        @Override
        public String toString() {
            return "LoggedEvent{" + name + ", " + params + "}";
        }
    }
}
