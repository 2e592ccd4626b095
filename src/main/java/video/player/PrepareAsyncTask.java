/*
 * Runnable that posts empty message 104 to the proxy's handler and logs a debug line; with no
 * handler, neither happens.
 */
package video.player;

import android.os.Handler;
import app.parser.ActivityHolder;

public final class PrepareAsyncTask implements Runnable 
{

    public final MediaPlayerProxy proxy;

    @Override
    public final void run() 
    {
        Handler handler = proxy.handler;
        if (handler != null) 
        {
            handler.sendEmptyMessage(104);
            // Logged after the send call, so the line appears only when a handler existed.
            ActivityHolder.logDebug(
                    "[video] MediaPlayerProxy#start first play prepare invoke ! sendMsg --> OP_PREPARE_ASYNC");
        }
    }

    public PrepareAsyncTask(final MediaPlayerProxy proxy) 
    {
        this.proxy = proxy;
    }

}
