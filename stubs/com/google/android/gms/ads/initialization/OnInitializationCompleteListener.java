// Stand-in for the AdMob SDK's OnInitializationCompleteListener, called by MobileAds.initialize.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
