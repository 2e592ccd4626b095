package app.ads2;

import app.parser.ActivityHolder;

import android.app.Activity;

import app.locker.android.app.alx.NativeLib;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.locker.util.Intrinsics;

// Serves both as a native ad callback and as a remote config task continuation,
// the three fields being read according to the use.
public final class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener, Continuation {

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
        ActivityHolder.currentActivity = activity;
        function1.invoke(nativeAd);
    }

    public NativeAdLoadListener(Object tag, Object activity, Object callback) {
        this.tag = tag;
        this.activity = activity;
        this.callback = callback;
    }


    @Override
    public final Object then(Task task) {
        return FirebaseRemoteConfig.combineTasks((FirebaseRemoteConfig) tag, (Task) activity, (Task) callback, task);
    }
}
