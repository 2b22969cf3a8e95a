/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package app.util.rest;

import app.session.storage.ApiTaskWithBundle;
import app.util.builder.RequestBuilder;

/** A request whose filters and sorting a request builder gives. */
public class ParsedRequest<T> extends ApiTaskWithBundle<T> {
    protected RequestBuilder requestBuilder;

    public void setRequestBuilder(RequestBuilder requestBuilder) {
        this.requestBuilder = requestBuilder;
    }
}
