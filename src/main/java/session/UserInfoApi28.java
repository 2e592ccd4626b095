/*
 * UserInfo subtype that is built from, or alongside, the platform's RemoteUserInfo, a class that
 * exists from API 28.
 */
package session;

import android.media.session.MediaSessionManager;

public final class UserInfoApi28 extends UserInfo {
    public UserInfoApi28(String str, int pid, int uid) {
        super(str, pid, uid);
        new MediaSessionManager.RemoteUserInfo(str, pid, uid);
    }

    public UserInfoApi28(MediaSessionManager.RemoteUserInfo remoteUserInfo) {
        super(remoteUserInfo.getPackageName(), remoteUserInfo.getPid(), remoteUserInfo.getUid());
    }

    /**
     * Lets PackageIdentity check the package name before any UserInfoApi28 is constructed.
     */
    public static String packageNameOf(MediaSessionManager.RemoteUserInfo remoteUserInfo) {
        return remoteUserInfo.getPackageName();
    }
}
