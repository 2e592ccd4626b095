// Stand-in for Google Play services' GoogleAuthUtil: no token service here; getToken hands back
// GoogleSignInStandIn.token, or throws an IOException when none is set.
package com.google.android.gms.auth;

import android.accounts.Account;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInStandIn;

import java.io.IOException;

public final class GoogleAuthUtil {
    private GoogleAuthUtil() {
    }

    public static String getToken(Context context, Account account, String scope) throws IOException {
        String token = GoogleSignInStandIn.token;
        if (token == null) {
            throw new IOException("No token: none set in GoogleSignInStandIn.token");
        }
        return token;
    }
}
