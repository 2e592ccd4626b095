/*
 * Base for player implementations that relays buffering progress from the active player to the
 * owning proxy's event listeners. It also holds the owner, native player, listener fields and
 * release flag that subclasses share.
 */
package video.player;

import app.parser.ActivityHolder;
import java.lang.ref.WeakReference;
import video.events.PlayerEvents;

public abstract class AbstractMediaPlayer 
        implements PlayerCallbacks 
{

    public PlayerHost owner;
    public boolean released = false;

    public NativePlayer player;

    public OnPreparedListener preparedListener;
    public OnSeekListener seekListener;
    public OnErrorListener errorListener;
    public OnCompletionListener completionListener;
    public OnBufferingListener bufferingListener;

    public final void notifyBufferingUpdate(int percent) 
    {
        try 
        {
            // Read once into a local so the null check and the cast see the same owner.
            PlayerHost owner = this.owner;
            if (null != owner) 
            {
                // Assumes every owner is a MediaPlayerProxy; any other host type throws
                // ClassCastException, which the catch below logs.
                MediaPlayerProxy proxy = (MediaPlayerProxy) owner;
                // only forward updates coming from the player the proxy currently uses
                if (proxy.player == this) 
                {
                    for (WeakReference<PlayerEvents.PlayerEventListener> weakListener : proxy.eventListeners) 
                    {
                        // Skips null slots and listeners whose referents were already collected,
                        // so the weak references never keep a listener alive.
                        if (weakListener == null || weakListener.get() == null) 
                        {
                            continue;
                        }
                        weakListener.get().onBufferingUpdate(proxy, percent);
                    }
                }
            }
        } 
        catch (Throwable e) 
        {
            // A bad cast or a throwing listener is logged and swallowed here, so buffering
            // callbacks never raise to the caller; any remaining listeners are not notified.
            ActivityHolder.logException("AbstractMediaPlayer",
                    "AbstractMediaPlayer.notifyOnBufferingUpdate error: ", e);
        }
    }
}
