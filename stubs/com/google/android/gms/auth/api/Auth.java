// Stand-in for Google Play services' Auth entry point: Auth.GoogleSignInApi answers with the
// result that GoogleSignInStandIn's settings give (whatever the intent holds).
package com.google.android.gms.auth.api;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.GoogleSignInStandIn;

public final class Auth {
    public static final GoogleSignInApi GoogleSignInApi = new GoogleSignInApi() {
        @Override
        public GoogleSignInResult getSignInResultFromIntent(Intent data) {
            return GoogleSignInStandIn.currentResult();
        }
    };

    private Auth() {
    }
}
