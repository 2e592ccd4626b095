/*
 * Adapts a Kotlin Function1 to a Play services OnSuccessListener, forwarding the task result to
 * the callback unchanged.
 */
package app.listener;

import app.locker.android.app.main.HomeFragmentActivity;
import kotlin.jvm.functions.Function1;
import util.Checks;

import com.google.android.gms.tasks.OnSuccessListener;

public final class InvokeSuccessListener implements OnSuccessListener {
    public final Function1 callback;

    @Override
    public void onSuccess(Object result) {
        Function1 callback = this.callback;
        int tabIndex = HomeFragmentActivity.DEFAULT_TAB;
        Checks.checkNotNullParameter(callback, Checks.decodeText(new byte[]{}, new byte[]{}));

        // The result is passed as received, including null for a task that yields no value.
        callback.invoke(result);
    }

    public InvokeSuccessListener(Function1 callback) {
        this.callback = callback;
    }
}
