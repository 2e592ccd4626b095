// Stand-in helper for the Google Mobile Ads SDK stand-ins (not part of the real SDK): there is no ad
// network here, so every load is answered with a "no fill" LoadAdError, posted to the main Looper,
// unless a test's own call turns fill on.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdsStandIn {
    /** The error code every load reports: no ad was available. */
    public static final int ERROR_CODE_NO_FILL = 3;
    public static final String DOMAIN = "com.google.android.gms.ads";

    /**
     * Off unless a test's own call sets it: then full-screen loads hand out an ad that is shown and
     * closed at once, and native loads hand out {@link #nativeAd} (when the test gave one).
     */
    public static boolean fill;
    public static NativeAd nativeAd;

    private AdsStandIn() {
    }

    /** What a filled full-screen ad's show does: reports it shown, then closed, on the main Looper. */
    public static void showAndClose(final FullScreenContentCallback callback) {
        if (callback == null) {
            return;
        }
        callback.onAdShowedFullScreenContent();
        postToMain(new Runnable() {
            @Override
            public void run() {
                callback.onAdDismissedFullScreenContent();
            }
        });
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
