// Stand-in for the AdMob SDK's InterstitialAd: no ad network here; loads fail with "no fill"
// (reported later on the main Looper) unless a test turned AdsStandIn.fill on, when the ad handed out
// is shown and closed at once.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdsStandIn;
import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request,
                            final InterstitialAdLoadCallback loadCallback) {
        if (loadCallback == null) {
            return;
        }
        AdsStandIn.postToMain(new Runnable() {
            @Override
            public void run() {
                if (AdsStandIn.fill) {
                    loadCallback.onAdLoaded(new InterstitialAd() {
                        private FullScreenContentCallback callback;

                        @Override
                        public FullScreenContentCallback getFullScreenContentCallback() {
                            return callback;
                        }

                        @Override
                        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                            this.callback = callback;
                        }

                        @Override
                        public void show(Activity activity) {
                            AdsStandIn.showAndClose(callback);
                        }
                    });
                } else {
                    loadCallback.onAdFailedToLoad(AdsStandIn.noFill());
                }
            }
        });
    }

    public abstract FullScreenContentCallback getFullScreenContentCallback();

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);
}
