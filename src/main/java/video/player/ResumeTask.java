/*
 * Runnable that restarts the proxy's Android media player when the proxy is in a playback state
 * and has a player. It then notifies each live event listener of the resume and sets state 206.
 */
package video.player;

import app.parser.ActivityHolder;
import java.lang.ref.WeakReference;
import video.events.PlayerEvents;

public final class ResumeTask implements Runnable 
{

    public final MediaPlayerProxy proxy;

    @Override
    public final void run() 
    {
        // Both checks must pass; otherwise the task does nothing, with no log and no state change.
        if (proxy.isInPlaybackState() && null != proxy.player) 
        {
            try 
            {
                ((AndroidMediaPlayer) proxy.player).mediaPlayer.start();
                ActivityHolder.logInfo("CSJ_VIDEO_MEDIA", "resume play exec start ");
                // Listeners are told before the state changes, so during onResume the proxy still
                // holds its previous state.
                for (WeakReference<PlayerEvents.PlayerEventListener> listener: proxy.eventListeners) 
                {
                    if (listener == null || listener.get() == null) 
                    {
                        continue;
                    }
                    listener.get().onResume(proxy);
                }
                proxy.state = 206;
            } 
            catch (Throwable e) 
            {
                // A failure in start() or in any listener stops the loop, leaves the state
                // unchanged and logs only the message text.
                ActivityHolder.logError("CSJ_VIDEO_MEDIA", "play: catch exception ", e.getMessage());
            }
        }
    }

    public ResumeTask(final MediaPlayerProxy proxy) 
    {
        this.proxy = proxy;
    }
}
