/*
 * Runnable that sends empty message 105 to the proxy's handler and does nothing when the handler
 * is null.
 */
package video.player;

import android.os.Handler;

public final class PostMessageTask implements Runnable 
{

    public final MediaPlayerProxy proxy;

    @Override
    public final void run() 
    {
        // Read once so the check and the send use the same handler.
        Handler handler = proxy.handler;
        if (null != handler) 
        {
            handler.sendEmptyMessage(105);
        }
    }

    public PostMessageTask(final MediaPlayerProxy proxy) 
    {
        this.proxy = proxy;
    }

}
