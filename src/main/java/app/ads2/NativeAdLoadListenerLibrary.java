// Library code that the decompiler merged into app.ads2.NativeAdLoadListener (a Firebase Remote Config task
// continuation); nothing in the app calls it, so it stays out of the build.
package app.ads2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class NativeAdLoadListenerLibrary implements Continuation {

    public final Object tag;
    public final Object activity;
    public final Object callback;

    public NativeAdLoadListenerLibrary(Object tag, Object activity, Object callback) {
        this.tag = tag;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final Object then(Task task) {
        return FirebaseRemoteConfig.combineTasks((FirebaseRemoteConfig) tag, (Task) activity, (Task) callback, task);
    }
}
