/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package com.quickblox.core.parser;

import java.util.ArrayList;

/** Reads a response that is a bare JSON array of entities. */
public class QBDirectListParser<T> extends QBJsonParser<ArrayList<T>> {
    public QBDirectListParser(Object request) {
        super(request);
    }
}
