/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package com.quickblox.core.server;

/** A request of the REST API that gives a T. */
public interface Performer<T> {
}
