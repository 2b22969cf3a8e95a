/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package com.quickblox.messages.model;

import java.util.Locale;

/** The push environment of a subscription or an event; the REST API names each by its caption. */
public enum QBEnvironment {
    DEVELOPMENT, PRODUCTION;

    public String getCaption() {
        return name().toLowerCase(Locale.ROOT);
    }

    @Override
    public String toString() {
        return getCaption();
    }
}
