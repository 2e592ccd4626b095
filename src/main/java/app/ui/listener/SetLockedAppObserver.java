/*
 * Observer that passes each new value to the stored Function1; the action number picks a switch
 * branch, and both branches invoke the callback with the value unchanged.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import app.locker.applock.ui.guide.SetLockedAppActivity;

import app.locker.util.RuntimeChecks;

public final class SetLockedAppObserver implements Observer {
    public final int action;
    /**
     * Called with the raw observed value; no cast or null check is applied to that value before
     * the call.
     */
    public final Function1 callback;

    public SetLockedAppObserver(Function1 function1, int i) {
        this.action = i;
        this.callback = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.action) {
            case 0:
                Function1 callback = this.callback;
                int i = SetLockedAppActivity.INITIAL_COUNT;
                RuntimeChecks.checkNotNullParameter(callback, RuntimeChecks.text(new byte[]{}, new byte[]{}));
                callback.invoke(obj);
                return;
            default:
                Function1 callback2 = this.callback;
                RuntimeChecks.checkNotNullParameter(callback2, RuntimeChecks.text(new byte[]{}, new byte[]{}));
                callback2.invoke(obj);
                return;
        }
    }
}
