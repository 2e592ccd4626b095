// Stand-in for the AdMob SDK's AdListener: callbacks the app overrides; here only
// onAdFailedToLoad is ever called (every load ends in "no fill").
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdClicked() {
    }
}
