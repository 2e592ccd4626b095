/*
 * Groups empty marker interfaces used as listener, host and native-player types; they declare no
 * methods, so they only type fields.
 */
package video.player;

public interface PlayerCallbacks 
{

    public interface OnErrorListener 
    {
    }

    public interface OnCompletionListener 
    {
    }

    public interface OnPreparedListener 
    {
    }

    public interface OnSeekListener 
    {
    }

    public interface OnBufferingListener 
    {
    }

    public interface PlayerHost 
    {
    }

    public interface NativePlayer 
    {
    }
}
