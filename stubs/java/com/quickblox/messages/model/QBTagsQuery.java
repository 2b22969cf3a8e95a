/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package com.quickblox.messages.model;

/** The user tags that choose an event's receivers, as its JSON gives them. */
public class QBTagsQuery {
}
