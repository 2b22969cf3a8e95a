/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package com.quickblox.messages.model;

import com.quickblox.core.parser.QBJsonParser;

/** A subscription as the API wraps it: {"subscription": {...}}. */
public class QBSubscriptionWrap implements QBJsonParser.Wrapper<QBSubscription> {
    private QBSubscription subscription;

    @Override
    public QBSubscription getEntity() {
        return subscription;
    }
}
