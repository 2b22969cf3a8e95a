// Stand-in for Google Play services' sign-in (play-services-auth), which no registry that this
// build reaches serves: the auth failure that GoogleAuthUtil throws.
package com.google.android.gms.auth;

public class GoogleAuthException extends Exception {
    public GoogleAuthException(String message) {
        super(message);
    }
}
