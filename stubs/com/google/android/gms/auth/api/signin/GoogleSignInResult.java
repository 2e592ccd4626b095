// Stand-in for Google sign-in's GoogleSignInResult: successful exactly when it holds an account
// (see GoogleSignInStandIn).
package com.google.android.gms.auth.api.signin;

public class GoogleSignInResult {
    private final GoogleSignInAccount signInAccount;

    GoogleSignInResult(GoogleSignInAccount signInAccount) {
        this.signInAccount = signInAccount;
    }

    public boolean isSuccess() {
        return signInAccount != null;
    }

    public GoogleSignInAccount getSignInAccount() {
        return signInAccount;
    }
}
