// Stand-in for Google Play services' sign-in (play-services-auth): the OAuth token of a signed-in
// account. No Google server is reached: an account signed in through the stand-in
// (GoogleSignIn.setAccount) gets a token named after it, any other is refused.
package com.google.android.gms.auth;

import android.accounts.Account;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

public final class GoogleAuthUtil {
    private GoogleAuthUtil() {
    }

    public static String getToken(Context context, Account account, String scope) throws GoogleAuthException {
        Account signedIn = GoogleSignIn.getAccount();
        if (signedIn == null || !signedIn.equals(account)) {
            throw new GoogleAuthException("account not signed in");
        }
        // Real tokens come from Google's servers; no Google API accepts this composed string.
        return "token:" + account.name + ":" + scope;
    }
}
