/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package com.quickblox.messages.model;

import com.quickblox.core.parser.QBJsonParser;

import java.util.ArrayList;

/** A page of events: {"items": [{"event": {...}}, ...]}. */
public class QBEventPaged implements QBJsonParser.Wrapper<ArrayList<QBEventWrap>> {
    private ArrayList<QBEventWrap> items;

    @Override
    public ArrayList<QBEventWrap> getEntity() {
        return items;
    }
}
