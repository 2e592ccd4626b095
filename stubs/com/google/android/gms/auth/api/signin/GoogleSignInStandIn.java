// Stand-in settings for the Google sign-in stand-ins (not part of the real SDK). No Google account
// service here: a test (or a try by hand) sets `account` and `token`; sign-in then hands back that
// account, and GoogleAuthUtil.getToken that token. With no account set, the sign-in result is
// unsuccessful with no account; with no token set, getToken throws an IOException.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public final class GoogleSignInStandIn {
    /** The account that sign-in hands back; null: sign-in fails. */
    public static volatile GoogleSignInAccount account;

    /** The token that GoogleAuthUtil.getToken hands back; null: getToken fails. */
    public static volatile String token;

    private GoogleSignInStandIn() {
    }

    /** Makes an account to put in {@link #account}. */
    public static GoogleSignInAccount makeAccount(String email, String displayName, Uri photoUrl) {
        return new GoogleSignInAccount(email, displayName, photoUrl);
    }

    /** Clears both settings. */
    public static void reset() {
        account = null;
        token = null;
    }

    /** The result of a sign-in made now: successful when an account is set. */
    public static GoogleSignInResult currentResult() {
        return new GoogleSignInResult(account);
    }
}
