/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package com.quickblox.messages.model;

import java.util.Locale;

/** The push service an event's message is written for; the REST API names each by its caption. */
public enum QBPushType {
    GCM, APNS;

    public String getCaption() {
        return name().toLowerCase(Locale.ROOT);
    }

    @Override
    public String toString() {
        return getCaption();
    }
}
