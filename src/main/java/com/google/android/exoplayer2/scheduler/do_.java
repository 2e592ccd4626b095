/*
 * A Runnable that, when run, passes its stored network callback to one of two static methods of
 * RequirementsWatcher.NetworkCallback, picked by the integer fixed at construction.
 */
package com.google.android.exoplayer2.scheduler;

public final class do_ implements Runnable {
    // Selects which network callback notification to run
    public final int new__4;
    public final RequirementsWatcher.NetworkCallback try__4;

    public do_(RequirementsWatcher.NetworkCallback callback2, int i) {
        this.new__4 = i;
        this.try__4 = callback2;
    }

    @Override
    public final void run() {
        switch (this.new__4) {
            case 0:
                RequirementsWatcher.NetworkCallback.if__3(this.try__4);
                return;
            // Every value other than 0 lands here, so do__4 is the fallback.
            default:
                RequirementsWatcher.NetworkCallback.do__4(this.try__4);
                return;
        }
    }
}
