/*
 * Runnable that, when run, passes the result held in the callback's captured field to its outer
 * onOperationComplete.
 */
package com.vungle.warren;

public final class DeferredReturnRunnable implements Runnable {

    public final AdLoader.OperationCallback delegate;

    public DeferredReturnRunnable(AdLoader.OperationCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        delegate.outer.onOperationComplete(delegate.captured.result);
    }
}
