/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package app.sdk.core.query;

import android.util.Pair;

import com.quickblox.core.parser.QBJsonParser;
import com.quickblox.core.rest.RestRequest;

import java.util.List;
import java.util.Map;

/** A request of the QuickBlox REST API, with the parser of its response. */
public abstract class BaseRestRequest<T> {
    private final QBJsonParser<T> parser = new QBJsonParser<>(this);

    public QBJsonParser<T> getParser() {
        return parser;
    }

    public void setMethod(RestRequest request) {
    }

    public void setParams(RestRequest request) {
    }

    public abstract String getUrl();

    protected String buildQueryUrl(Object... parts) {
        return RestRequest.buildUrl(parts);
    }

    /** Puts a parameter that has a value. */
    protected void putValue(Map<String, Object> parameters, String key, Object value) {
        if (value != null) {
            parameters.put(key, value);
        }
    }

    /** Adds a parameter that has a value; the same key may repeat. */
    protected void putPairValue(List<Pair<String, Object>> parameters, String key, Object value) {
        if (value != null) {
            parameters.add(new Pair<>(key, value));
        }
    }
}
