/*
 * Holds a caller's package name, pid and uid and defines when two callers count as the same, with
 * pid counted only when both sides have one.
 */
package session;

import android.text.TextUtils;

import compat.HashCodes;

public class UserInfo {
    public int pid, uid;
    public String packageName;

    public UserInfo(String packageName, int pid, int uid) {
        this.packageName = packageName;
        this.pid = pid;
        this.uid = uid;
    }

    @Override
    public final boolean equals(Object o) {
        boolean ret = true;
        if(this == o) {
            return ret;
        }
        if(!(o instanceof UserInfo)) {
            return false;
        }

        UserInfo other = (UserInfo)o;
        // If either pid is negative, pid is ignored: pid -1 against pid 42 with the same package
        // and uid compares equal.
        if(this.pid >= 0 && other.pid >= 0) {
            if(!TextUtils.equals(this.packageName, other.packageName) || this.pid != other.pid ||
                    this.uid != other.uid) {
                return false;
            }
            return ret;
        }
        else if(!TextUtils.equals(this.packageName, other.packageName) || this.uid != other.uid) {
            return false;
        }
        return ret;
    }

    @Override
    public final int hashCode() {
        // pid is left out of the hash, so objects that are equal under the pid-ignoring rule still
        // hash alike.
        return HashCodes.hash(this.packageName, this.uid);
    }
}
