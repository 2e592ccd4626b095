// Stand-in for Firebase's FirebaseApp: no Firebase project here; initializeApp only remembers the
// application context, which the Remote Config stand-in reads its XML defaults with.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static volatile FirebaseApp defaultApp;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static FirebaseApp initializeApp(Context context) {
        Context app = context.getApplicationContext();
        if (app == null) {
            app = context;
        }
        synchronized (FirebaseApp.class) {
            // a new application context (a new process, or a new test's application) replaces the old one
            if (defaultApp == null || defaultApp.applicationContext != app) {
                defaultApp = new FirebaseApp(app);
            }
            return defaultApp;
        }
    }

    /** The app made by initializeApp; throws IllegalStateException before that. */
    public static FirebaseApp getInstance() {
        FirebaseApp app = defaultApp;
        if (app == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized: call FirebaseApp.initializeApp(Context) first.");
        }
        return app;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
