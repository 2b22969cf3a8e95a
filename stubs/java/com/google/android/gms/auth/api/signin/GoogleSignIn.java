// Stand-in for Google Play services' sign-in (play-services-auth), which no registry that this
// build reaches serves. No Google server is reached: the user is one who has not signed in, unless
// setAccount names the account that signs in (as a test's own call does).
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.content.Context;

public final class GoogleSignIn {
    private static volatile Account account;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    /** The account that signs in from now on; null: nobody signs in. */
    public static void setAccount(Account signedIn) {
        account = signedIn;
    }

    public static Account getAccount() {
        return account;
    }
}
