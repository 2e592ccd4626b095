/*
 * Turns a left-application event into a call on a player listener, passing the strings "open" and
 * "adLeftApplication" and the ad id.
 */
package app.ads4;

import app.ads.AdEvents;
import app.model.AdInfo;
import app.player.AdPlayer;

public final class LeftApplicationCallback implements AdEvents.LeftApplicationListener {
    public final AdPlayer.Listener listener;
    public final AdInfo info;

    public LeftApplicationCallback(AdPlayer.Listener listener, AdInfo info) {
        this.listener = listener;
        this.info = info;
    }

    @Override
    public void onLeftApplication() {
        // A null listener drops the event, and a null info sends a null id; a listener of another
        // type makes the cast throw ClassCastException.
        if (listener != null) {
            String id = info == null ? null : info.adId;
            ((com.vungle.warren.if__2) listener).try__4("open", "adLeftApplication", id);
        }
    }
}
