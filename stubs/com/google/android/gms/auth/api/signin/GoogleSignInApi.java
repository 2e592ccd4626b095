// Stand-in for Google sign-in's GoogleSignInApi (reached as Auth.GoogleSignInApi): reads the
// sign-in result, which here comes from GoogleSignInStandIn's settings.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public interface GoogleSignInApi {
    GoogleSignInResult getSignInResultFromIntent(Intent data);
}
