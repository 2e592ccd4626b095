package app.ads2;

import app.parser.ActivityHolder;

import android.app.Activity;

import app.locker.android.app.alx.NativeLib;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.ads.nativead.NativeAd;

import app.locker.util.Intrinsics;

// The native ad callback: reports the loaded ad and hands it to the screen's callback
// (the Remote Config continuation the decompiler merged in is in NativeAdLoadListenerLibrary.java, out of the build).
public final class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener {

    public final Object tag;
    public final Object activity;
    public final Object callback;

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        String str = (String) tag;
        Activity activity = (Activity) this.activity;
        Function1 function1 = (Function1) callback;
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(function1, "$onAdLoaded");
        Intrinsics.checkNotNullParameter(nativeAd, "");
        NativeLib.handle(str, nativeAd);
        ActivityHolder.setCurrentActivity(activity);
        function1.invoke(nativeAd);
    }

    public NativeAdLoadListener(Object tag, Object activity, Object callback) {
        this.tag = tag;
        this.activity = activity;
        this.callback = callback;
    }

}
