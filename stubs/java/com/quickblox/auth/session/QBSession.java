/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package com.quickblox.auth.session;

/** A session with the QuickBlox REST API, kept as JSON between starts. */
public class QBSession {
}
