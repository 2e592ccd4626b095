/*
 * Wraps a media session caller's package name, pid and uid in a UserInfo so identities can be
 * compared and hashed. Both constructors reject a null or empty package name before building the
 * wrapped object. Equality and hashing are both delegated to that object.
 */
package session;

import android.media.session.MediaSessionManager;
import android.os.Build;
import android.text.TextUtils;

import java.util.Objects;

final public class PackageIdentity {
    public UserInfo impl;

    /**
     * The package name is read and checked before any UserInfo is built, and this path always uses
     * UserInfoApi28.
     */
    public PackageIdentity(MediaSessionManager.RemoteUserInfo remoteUserInfo) {
        String packageName = UserInfoApi28.packageNameOf(remoteUserInfo);
        Objects.requireNonNull(packageName, "package shouldn't be null");
        if (TextUtils.isEmpty(packageName)) {
            throw new IllegalArgumentException("packageName should be nonempty");
        }
        impl = new UserInfoApi28(remoteUserInfo);
    }

    public PackageIdentity(String packageName, int pid, int uid) {
        Objects.requireNonNull(packageName, "package shouldn't be null");
        if (TextUtils.isEmpty(packageName)) {
            throw new IllegalArgumentException("packageName should be nonempty");
        }
        // API 28 and later get UserInfoApi28, while older versions get a plain UserInfo with the
        // same fields.
        if (Build.VERSION.SDK_INT >= 28) {
            impl = new UserInfoApi28(packageName, pid, uid);
            return;
        }
        impl = new UserInfo(packageName, pid, uid);
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(!(o instanceof PackageIdentity)) {
            return false;
        }
        // UserInfo.equals tests with instanceof, so a UserInfoApi28 and a plain UserInfo with the
        // same fields compare equal.
        return this.impl.equals(((PackageIdentity)o).impl);
    }

    @Override
    public final int hashCode() {
        return this.impl.hashCode();
    }

}
