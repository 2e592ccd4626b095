// Stand-in for the AdMob SDK's AdLoader: no ad network here; loadAd reports "no fill" to the
// AdListener, later on the main Looper, unless a test turned AdsStandIn.fill on and gave the native
// ad to hand out.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final AdListener adListener;
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;

    private AdLoader(Builder builder) {
        this.adListener = builder.adListener;
        this.nativeAdListener = builder.nativeAdListener;
    }

    public void loadAd(AdRequest request) {
        final AdListener listener = adListener;
        final NativeAd ad = AdsStandIn.fill ? AdsStandIn.nativeAd : null;
        if (ad != null && nativeAdListener != null) {
            AdsStandIn.postToMain(new Runnable() {
                @Override
                public void run() {
                    nativeAdListener.onNativeAdLoaded(ad);
                }
            });
            return;
        }
        if (listener == null) {
            return;
        }
        AdsStandIn.postToMain(new Runnable() {
            @Override
            public void run() {
                listener.onAdFailedToLoad(AdsStandIn.noFill());
            }
        });
    }

    public static class Builder {
        private AdListener adListener;
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
