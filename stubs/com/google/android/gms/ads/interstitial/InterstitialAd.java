// Stand-in for the AdMob SDK's InterstitialAd: no ad network here; loads fail with "no fill"
// (reported later on the main Looper) unless a test turned AdsStandIn.fill on, when the ad handed out
// is shown and closed at once.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdsStandIn;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {
    private FullScreenContentCallback callback;

    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request,
                            final InterstitialAdLoadCallback loadCallback) {
        if (loadCallback == null) {
            return;
        }
        AdsStandIn.postToMain(new Runnable() {
            @Override
            public void run() {
                if (AdsStandIn.fill) {
                    loadCallback.onAdLoaded(new InterstitialAd());
                } else {
                    loadCallback.onAdFailedToLoad(AdsStandIn.noFill());
                }
            }
        });
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return callback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shown and closed at once: there is nothing to draw here. */
    public void show(Activity activity) {
        AdsStandIn.showAndClose(callback);
    }
}
