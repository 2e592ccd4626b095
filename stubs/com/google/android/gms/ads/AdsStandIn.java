// Stand-in helper for the Google Mobile Ads SDK stand-ins (not part of the real SDK): there is no ad
// network here, so every load is answered with a "no fill" LoadAdError, posted to the main Looper.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class AdsStandIn {
    /** The error code every load reports: no ad was available. */
    public static final int ERROR_CODE_NO_FILL = 3;
    public static final String DOMAIN = "com.google.android.gms.ads";

    private AdsStandIn() {
    }

    /** A fresh "no fill" error, as handed to every load callback. */
    public static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", DOMAIN);
    }

    /** Runs the task later on the main thread, as the SDK's callbacks arrive. */
    public static void postToMain(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
