// Stand-in for Google Play services' sign-in (play-services-auth): what a sign-in asks for.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GoogleSignInOptions {
    /**
     * Play services' default asks for the user's id and basic profile; this one starts with the id
     * flag off and nothing requested.
     */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(false, false, new ArrayList<>());

    private final boolean email;
    private final boolean id;
    private final List<Scope> scopes;

    GoogleSignInOptions(boolean email, boolean id, List<Scope> scopes) {
        this.email = email;
        this.id = id;
        this.scopes = scopes;
    }

    public List<Scope> getScopes() {
        return scopes;
    }

    public static final class Builder {
        private boolean email;
        private boolean id;
        private final List<Scope> scopes = new ArrayList<>();

        public Builder(GoogleSignInOptions options) {
            email = options.email;
            id = options.id;
            scopes.addAll(options.scopes);
        }

        public Builder requestEmail() {
            email = true;
            return this;
        }

        public Builder requestId() {
            id = true;
            return this;
        }

        public Builder requestScopes(Scope scope, Scope... more) {
            scopes.add(scope);
            scopes.addAll(Arrays.asList(more));
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(email, id, scopes);
        }
    }
}
