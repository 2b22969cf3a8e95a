// Stand-in for Google Play services' sign-in (play-services-auth): reads the sign-in screen's
// result. The stand-in has no sign-in screen: the result tells the account that the stand-in has
// signed in (GoogleSignIn.setAccount), or that the user did not sign in.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.content.Intent;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public class GoogleSignInApi {
    /** GoogleSignInStatusCodes.SIGN_IN_CANCELLED of play-services-auth. */
    private static final int SIGN_IN_CANCELLED = 12501;

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        if (data == null) {
            return null;
        }
        // The intent's contents are ignored; Play services reads the result from the intent's
        // extras.
        Account account = GoogleSignIn.getAccount();
        return account == null
                ? new GoogleSignInResult(null, new Status(SIGN_IN_CANCELLED))
                : new GoogleSignInResult(new GoogleSignInAccount(account), new Status(CommonStatusCodes.SUCCESS));
    }
}
