// Stand-in for Google Play services' sign-in (play-services-auth): a signed-in Google account.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

public class GoogleSignInAccount {
    private final Account account;

    public GoogleSignInAccount(Account account) {
        this.account = account;
    }

    public Account getAccount() {
        return account;
    }

    public String getEmail() {
        // Play services gives null here without requestEmail.
        return account.name;
    }
}
