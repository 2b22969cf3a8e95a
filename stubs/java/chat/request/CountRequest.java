/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package chat.request;

import app.util.rest.CountTask;

/** The request of PerformerFactory.createCountRequest: a count that the request builder filters. */
public class CountRequest extends CountTask {
}
