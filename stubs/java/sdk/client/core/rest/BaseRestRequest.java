/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package sdk.client.core.rest;

import com.quickblox.core.parser.QBJsonParser;
import com.quickblox.core.rest.RestRequest;

/** A request of the QuickBlox REST API, with the parser of its response. */
public abstract class BaseRestRequest<T> {
    private final QBJsonParser<T> parser = new QBJsonParser<>(this);

    public QBJsonParser<T> getParser() {
        return parser;
    }

    public abstract void onPrepare(RestRequest request);

    public abstract void configureMethod(RestRequest request);

    public abstract void addAccountKeyHeader(RestRequest request);

    public abstract String getUrl();
}
