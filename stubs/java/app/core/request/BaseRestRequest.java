/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package app.core.request;

import com.quickblox.core.parser.QBJsonParser;
import com.quickblox.core.rest.RestRequest;

import java.util.Map;

/** A request of the QuickBlox REST API, with the parser of its response. */
public class BaseRestRequest<T> {
    private QBJsonParser<T> parser = new QBJsonParser<>(this);

    /** The entity the request is about. */
    protected Object entity;

    public QBJsonParser<T> getParser() {
        return parser;
    }

    public void setResponseParser(QBJsonParser<T> parser) {
        this.parser = parser;
    }

    public void setEntity(Object entity) {
        this.entity = entity;
    }

    public void configure(RestRequest request) {
    }

    public void addParameters(RestRequest request) {
    }

    /** The URL; each request names its own. */
    public String getPath() {
        return null;
    }

    protected String buildPath(Object... parts) {
        return RestRequest.buildUrl(parts);
    }

    /** Puts a parameter that has a value. */
    protected void putParameter(Map<String, Object> parameters, String key, Object value) {
        if (value != null) {
            parameters.put(key, value);
        }
    }
}
