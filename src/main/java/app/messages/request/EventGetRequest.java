/*
 * Fetches one event with a GET on the path built from "events" and the event's id. The reply is
 * parsed by the event parser that EventRequest installs.
 */
package app.messages.request;

import com.quickblox.core.RestMethod;
import com.quickblox.core.rest.RestRequest;
import com.quickblox.messages.model.QBEvent;

public class EventGetRequest extends EventRequest {

    public EventGetRequest(QBEvent event) {
        super(event);
    }

    @Override
    public void configure(RestRequest request) {
        request.setMethod(RestMethod.GET);
    }

    @Override
    public String getPath() {
        return buildPath("events", event.getId());
    }
}
