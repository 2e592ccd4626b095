package app.listener;

import app.locker.android.app.main.HomeFragmentActivity;
import functions.Action1;
import util.Checks;

import com.google.android.gms.tasks.OnSuccessListener;

public final class InvokeSuccessListener implements OnSuccessListener {
    public final Action1 callback;

    @Override
    public void onSuccess(Object result) {
        Action1 callback = this.callback;
        int tabIndex = HomeFragmentActivity.defaultTab;
        Checks.checkNotNullParameter(callback, Checks.decodeText(new byte[]{}, new byte[]{}));

        callback.invoke(result);
    }

    public InvokeSuccessListener(Action1 callback) {
        this.callback = callback;
    }
}
