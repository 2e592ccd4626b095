/*
 * Declares an abstract callback that receives the controller whose volume changed.
 */
package session;

public abstract class SessionController {
    public static abstract class VolumeCallback {
        public abstract void onVolumeChanged(SessionController sessionController);
    }
}
