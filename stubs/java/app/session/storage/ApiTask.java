/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package app.session.storage;

import com.quickblox.core.server.Performer;

/** A request of the REST API. */
public class ApiTask<T> implements Performer<T> {
}
