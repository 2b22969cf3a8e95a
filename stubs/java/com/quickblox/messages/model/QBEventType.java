/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package com.quickblox.messages.model;

import java.util.Locale;

/** When an event's push is sent; the REST API names each by its caption. */
public enum QBEventType {
    ONE_SHOT, FIXED_DATE, PERIOD_DATE;

    public String getCaption() {
        return name().toLowerCase(Locale.ROOT);
    }

    @Override
    public String toString() {
        return getCaption();
    }
}
