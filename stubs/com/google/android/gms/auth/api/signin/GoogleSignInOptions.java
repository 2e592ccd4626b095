// Stand-in for Google sign-in's GoogleSignInOptions: keeps what was requested; the stand-in
// sign-in does not look at it.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN =
            new GoogleSignInOptions(false, false, Collections.<Scope>emptyList(), null);

    private final boolean requestEmail;
    private final boolean requestProfile;
    private final List<Scope> scopes;
    private final String accountName;

    private GoogleSignInOptions(boolean requestEmail, boolean requestProfile, List<Scope> scopes, String accountName) {
        this.requestEmail = requestEmail;
        this.requestProfile = requestProfile;
        this.scopes = Collections.unmodifiableList(new ArrayList<>(scopes));
        this.accountName = accountName;
    }

    public static final class Builder {
        private boolean requestEmail;
        private boolean requestProfile;
        private final List<Scope> scopes = new ArrayList<>();
        private String accountName;

        public Builder(GoogleSignInOptions options) {
            requestEmail = options.requestEmail;
            requestProfile = options.requestProfile;
            scopes.addAll(options.scopes);
            accountName = options.accountName;
        }

        public Builder requestProfile() {
            requestProfile = true;
            return this;
        }

        public Builder requestEmail() {
            requestEmail = true;
            return this;
        }

        public Builder requestScopes(Scope scope, Scope... scopes) {
            this.scopes.add(scope);
            this.scopes.addAll(Arrays.asList(scopes));
            return this;
        }

        public Builder setAccountName(String accountName) {
            this.accountName = accountName;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(requestEmail, requestProfile, scopes, accountName);
        }
    }
}
