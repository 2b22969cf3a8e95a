// Stand-in for the tamir7 Contacts library (com.github.tamir7.contacts), which no registry serves:
// only the members that the app calls. It reads the phone's address book through Android's
// contacts provider (ContactsContract.Data), as the library does.
package com.github.tamir7.contacts;

import android.content.Context;

public final class Contacts {
    private static Context context;

    private Contacts() {
    }

    public static void initialize(Context context) {
        Contacts.context = context.getApplicationContext();
    }

    public static Query getQuery() {
        if (context == null) {
            throw new IllegalStateException("Contacts library not initialized");
        }
        return new Query(context);
    }
}
