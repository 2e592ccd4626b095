/*
 * Runnable that, when run, adds a ResultListener wrapping the owner's JsonResultCallback to that
 * callback's transition.
 */
package app.sync;

import transition.ResultListener;

public final class TransitionStarter implements Runnable {

    public final TransitionOwner owner;

    public TransitionStarter(TransitionOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The callback is read when run, not when the starter is built.
        JsonResultCallback resultCallback = owner.callback;
        resultCallback.state.addListener(new ResultListener(resultCallback));
    }
}
