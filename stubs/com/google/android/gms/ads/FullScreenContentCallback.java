// Stand-in for the AdMob SDK's FullScreenContentCallback: callbacks the app overrides; never
// called here, since no full-screen ad ever loads or shows.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
