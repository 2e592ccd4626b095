/*
 * Adapts a Kotlin one-argument function to the Play services OnSuccessListener interface,
 * forwarding the task's result object unchanged to the function after handing the function to
 * RuntimeChecks.checkParameter.
 */
package app.locker.listener;

import app.locker.android.app.main.HomeFragmentActivity;
import util.RuntimeChecks;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.tasks.OnSuccessListener;

public final class SuccessListener implements OnSuccessListener {
    public final Function1 callback;

    public SuccessListener(Function1 argCallback) {
        this.callback = argCallback;
    }

    @Override
    public final void onSuccess(Object obj) {
        Function1 argCallback = this.callback;
        RuntimeChecks.checkParameter(argCallback, RuntimeChecks.decodeText(new byte[0], new byte[0]));
        argCallback.invoke(obj);
    }
}
