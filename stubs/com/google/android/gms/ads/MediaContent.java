// Stand-in for the AdMob SDK's MediaContent: a native ad's media, only passed from NativeAd to MediaView.
package com.google.android.gms.ads;

public interface MediaContent {
}
