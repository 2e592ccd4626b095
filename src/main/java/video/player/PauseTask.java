/*
 * Runnable that pauses the proxy's underlying Android media player, then records state 207 and
 * clears the pending-pause flag.
 */
package video.player;

import app.parser.ActivityHolder;

public final class PauseTask implements Runnable 
{

    public final MediaPlayerProxy proxy;

    @Override
    public final void run() 
    {
        try 
        {
            ((AndroidMediaPlayer) proxy.player).mediaPlayer.pause();
            // Runs only after pause() returns; if pause() throws, the state and pauseRequested
            // keep their old values.
            proxy.state = 207;
            proxy.pauseRequested = false;
        } 
        catch (Throwable e) 
        {
            ActivityHolder.logThrowable("onPrepared error: ", e);
        }
    }

    public PauseTask(final MediaPlayerProxy proxy) 
    {
        this.proxy = proxy;
    }

}
