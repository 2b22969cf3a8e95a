/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package app.sdk.core.query;

import java.util.ArrayList;

import sdk.client.core.EntityCallback;

/** A request of a page of a list, with the callback that hears its result. */
public abstract class PagedRestRequest<T> extends BaseRestRequest<ArrayList<T>> {
    protected EntityCallback<ArrayList<T>> callback;
}
