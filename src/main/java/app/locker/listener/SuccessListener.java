package app.locker.listener;

import app.locker.android.app.main.HomeFragmentActivity;
import util.RuntimeChecks;

import callback.ArgCallback;

import com.google.android.gms.tasks.OnSuccessListener;

public final class SuccessListener implements OnSuccessListener {
    public final ArgCallback callback;

    public SuccessListener(ArgCallback argCallback) {
        this.callback = argCallback;
    }

    @Override
    public final void onSuccess(Object obj) {
        ArgCallback argCallback = this.callback;
        int companionFlag = HomeFragmentActivity.companionFlag;
        RuntimeChecks.checkParameter(argCallback, RuntimeChecks.decodeText(new byte[0], new byte[0]));
        argCallback.invoke(obj);
    }
}
