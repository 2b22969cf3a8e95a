/*
 * Base for the single-event requests. It keeps the event, sets it as the request entity and
 * installs an EventResponseParser bound to this request.
 */
package app.messages.request;

import app.core.request.BaseRestRequest;
import app.messages.parser.EventResponseParser;

import com.quickblox.messages.model.QBEvent;

public class EventRequest extends BaseRestRequest<QBEvent> {

    public QBEvent event;

    public EventRequest(QBEvent event) {
        setResponseParser(new EventResponseParser(this));
        this.event = event;
        setEntity(event);
    }

}
