package app.ui.listener;

import androidx.lifecycle.Observer;

import app.function.Invokable;

import app.locker.applock.ui.guide.SetLockedAppActivity;

import app.locker.util.RuntimeChecks;

public final class SetLockedAppObserver implements Observer {
    public final int action;
    public final Invokable callback;

    public SetLockedAppObserver(Invokable function1, int i) {
        this.action = i;
        this.callback = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.action) {
            case 0:
                Invokable callback = this.callback;
                int i = SetLockedAppActivity.INITIAL_COUNT;
                RuntimeChecks.checkNotNullParameter(callback, RuntimeChecks.text(new byte[]{}, new byte[]{}));
                callback.invoke(obj);
                return;
            default:
                Invokable callback2 = this.callback;
                RuntimeChecks.checkNotNullParameter(callback2, RuntimeChecks.text(new byte[]{}, new byte[]{}));
                callback2.invoke(obj);
                return;
        }
    }
}
