/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package com.quickblox.messages.model;

import java.util.Locale;

/** The channel a notification goes through; the REST API names each by its caption. */
public enum QBNotificationChannel {
    GCM, APNS, EMAIL, PULL;

    public String getCaption() {
        return name().toLowerCase(Locale.ROOT);
    }

    @Override
    public String toString() {
        return getCaption();
    }
}
