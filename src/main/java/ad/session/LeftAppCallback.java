/*
 * Reports the user leaving the app to the ad listener as an "open" / "adLeftApplication" event
 * tagged with the placement id.
 */
package ad.session;

import ad.api.AdListener;

import ad.report.Info;

import app.lifecycle.ProcessLifecycle;

/**
 * 用户离开应用回调
 */
public final class LeftAppCallback implements ProcessLifecycle.Listener {

    public final AdListener listener;
    public final Info info;

    public LeftAppCallback(AdListener listener, Info info) {
        this.listener = listener;
        this.info = info;
    }

    @Override
    public final void onAppLeft() {
        // With no listener the event is dropped, and a missing info sends a null placement id.
        if (listener != null) {
            ((com.vungle.warren.if_) listener).try__4("open", "adLeftApplication", info == null ? null : info.placementId);
        }
    }
}
