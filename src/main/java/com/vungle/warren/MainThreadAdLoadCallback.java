/*
 * Wraps an AdLoadCallback so each result is delivered directly when already on the main thread,
 * and otherwise through the given executor. A null delegate makes both callbacks no-ops. Equality
 * and hash use the delegate and executor, so two wrappers around the same pair are equal.
 */
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

import java.util.concurrent.ExecutorService;

public class MainThreadAdLoadCallback implements AdLoadCallback {

    public final AdLoadCallback delegate;
    public final ExecutorService executor;

    public MainThreadAdLoadCallback(ExecutorService executor, AdLoadCallback delegate) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public final void onAdLoad(final String id) {
        if (delegate == null) {
            return;
        }

        // On the main thread the delegate runs at once, before this method returns.
        if (utility.ThreadUtil.isMainThread()) {
            delegate.onAdLoad(id);
            return;
        }

        // id is final so the anonymous runnable can capture it for the later call.
        Runnable r = new Runnable() {
            @Override
            public void run() {
                delegate.onAdLoad(id);
            }
        };

        executor.execute(r);
    }

    @Override
    public final void onError(final String id, final VungleException e) {
        if (delegate == null) {
            return;
        }

        if (utility.ThreadUtil.isMainThread()) {
            delegate.onError(id, e);
            return;
        }

        Runnable r = new Runnable() {
            @Override
            public void run() {
                delegate.onError(id, e);
            }
        };

        executor.execute(r);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MainThreadAdLoadCallback that = (MainThreadAdLoadCallback) o;

        // A null delegate or executor matches only null, which keeps equals consistent with
        // hashCode.
        if (delegate != null ? !delegate.equals(that.delegate) : that.delegate != null) return false;
        return executor != null ? executor.equals(that.executor) : that.executor == null;

    }

    @Override
    public final int hashCode() {
        int result = delegate != null ? delegate.hashCode() : 0;
        result = 31 * result + (executor != null ? executor.hashCode() : 0);
        return result;
    }
}
