/*
 * Load callback pairing a native ad layout with the ad request being loaded for it.
 */
package com.vungle.warren;

public final class NativeAdLoadCallback implements AdLoader2.LoadCallback {

    public final NativeAdLayout layout;
    public final AdRequest request;

    public NativeAdLoadCallback(NativeAdLayout layout, AdRequest request) {
        this.layout = layout;
        this.request = request;
    }
}
