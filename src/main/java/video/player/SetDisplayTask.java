/*
 * Runnable that makes sure the proxy's player is initialised, then hands the given SurfaceHolder
 * to the proxy's handler as message 110.
 */
package video.player;

import android.os.Handler;
import android.view.SurfaceHolder;
import app.parser.ActivityHolder;

public final class SetDisplayTask implements Runnable 
{

    public final MediaPlayerProxy proxy;
    public final SurfaceHolder holder;

    @Override
    public final void run() 
    {
        ActivityHolder.logDebug("setDisplay() runnable exec");
        // Runs even when no handler exists, so the player is set up before any display message can
        // be queued.
        proxy.initPlayer();
        Handler handler = proxy.handler;
        if (handler == null) 
        {
            return;
        }
        // The holder travels as the message's obj field.
        handler.obtainMessage(110, this.holder).sendToTarget();
    }

    public SetDisplayTask(MediaPlayerProxy proxy, final SurfaceHolder holder) 
    {
        this.proxy = proxy;
        this.holder = holder;
    }

}
