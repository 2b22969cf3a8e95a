// Stand-in for Google Play services' sign-in (play-services-auth): the client whose intent opens
// the sign-in screen (the action of Play services' sign-in activity; nothing here answers it but
// the caller's own result).
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

public class GoogleSignInClient {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    public Intent getSignInIntent() {
        // The options are not carried, and the intent stays in this app's package.
        return new Intent(ACTION_SIGN_IN).setPackage(context.getPackageName());
    }
}
