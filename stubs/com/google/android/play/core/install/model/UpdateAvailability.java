// Stand-in for Play Core's UpdateAvailability constants; the stand-in's AppUpdateInfo always
// answers UPDATE_NOT_AVAILABLE.
package com.google.android.play.core.install.model;

public final class UpdateAvailability {
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;

    private UpdateAvailability() {
    }
}
