/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package app.core.request;

import java.util.ArrayList;

/** A request whose response is a bare JSON array of entities. */
public class DirectListRequest<T> extends BaseRestRequest<ArrayList<T>> {
}
