/*
 * Runnable that makes sure the proxy's player is initialised, then hands the given SurfaceTexture
 * to the proxy's handler as message 111.
 */
package video.player;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import app.parser.ActivityHolder;

public final class SetSurfaceTask implements Runnable 
{

    public final MediaPlayerProxy proxy;
    public final SurfaceTexture texture;

    @Override
    public final void run() 
    {
        ActivityHolder.logDebug("setSurface() runnable exec");
        // Comes first so the player exists before the handler sees the surface message; with a
        // null handler the texture is dropped silently.
        proxy.initPlayer();
        Handler handler = proxy.handler;
        if (handler == null) 
        {
            return;
        }
        // The texture is attached as the message's obj field for the handler to read.
        handler.obtainMessage(111, this.texture).sendToTarget();
    }

    public SetSurfaceTask(MediaPlayerProxy proxy, final SurfaceTexture surface) 
    {
        this.proxy = proxy;
        this.texture = surface;
    }
}
