/*
 * Forwards init results to a delegate ResultCallback: success, error and auto-cache availability.
 * It calls the delegate directly on the main thread and otherwise posts the call to the supplied
 * executor. A null delegate drops all three events. Off the main thread the delegate runs later,
 * so callers cannot rely on it having run when these methods return.
 */
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

import java.util.concurrent.ExecutorService;

public final class MainThreadInitCallback implements ResultCallback {
    public final ResultCallback delegate;
    public final ExecutorService executor;

    public MainThreadInitCallback(ExecutorService executor, ResultCallback initCallback) {
        this.delegate = initCallback;
        this.executor = executor;
    }

    @Override
    public final void onSuccess() {
        if (delegate == null) {
            return;
        }

        if (utility.ThreadUtil.isMainThread()) {
            delegate.onSuccess();
        } else {
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    delegate.onSuccess();
                }
            };

            executor.execute(r);
        }
    }


    @Override
    public final void onError(VungleException throwable) {
        if (delegate == null) {
            return;
        }

        if (utility.ThreadUtil.isMainThread()) {
            delegate.onError(throwable);

        } else {

            // Copied into a final local so the runnable can capture the exception.
            final VungleException v = throwable;
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    delegate.onError(v);
                }
            };

            executor.execute(r);
        }
    }

    @Override
    public final void onAutoCacheAdAvailable(final String placementId) {
        if (delegate == null) {
            return;
        }

        if (utility.ThreadUtil.isMainThread()) {
            delegate.onAutoCacheAdAvailable(placementId);
        } else {
            // placementId is final so this runnable can capture it.
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    delegate.onAutoCacheAdAvailable(placementId);
                }
            };

            executor.execute(r);
        }
    }
}
