/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package com.quickblox.messages.model;

import com.quickblox.core.parser.QBJsonParser;

/** An event as the API wraps it: {"event": {...}}. */
public class QBEventWrap implements QBJsonParser.Wrapper<QBEvent> {
    private QBEvent event;

    @Override
    public QBEvent getEntity() {
        return event;
    }
}
