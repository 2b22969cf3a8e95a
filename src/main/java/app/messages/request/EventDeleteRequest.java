/*
 * Issues a DELETE to the path built from "events" and the event's id. Only getId is read from the
 * event, and the request's result type is Void.
 */
package app.messages.request;

import app.core.request.BaseRestRequest;

import com.quickblox.core.RestMethod;
import com.quickblox.core.rest.RestRequest;
import com.quickblox.messages.model.QBEvent;

public class EventDeleteRequest extends BaseRestRequest<Void> {

    public QBEvent event;

    public EventDeleteRequest(QBEvent event) {
        this.event = event;
    }

    @Override
    public void configure(RestRequest request) {
        request.setMethod(RestMethod.DELETE);
    }

    @Override
    public String getPath() {
        return buildPath("events", event.getId());
    }
}
