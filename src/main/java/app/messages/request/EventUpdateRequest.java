/*
 * Updates an event with a PUT on events/{id}. On top of the base parameters, it sends only the
 * active flag, message, date, period and name.
 */
package app.messages.request;

import com.quickblox.core.RestMethod;
import com.quickblox.core.rest.RestRequest;
import com.quickblox.messages.model.QBEvent;

import java.util.Map;

public class EventUpdateRequest extends EventRequest {

    public EventUpdateRequest(QBEvent event) {
        super(event);
    }

    @Override
    public void configure(RestRequest request) {
        request.setMethod(RestMethod.PUT);
    }

    @Override
    public void addParameters(RestRequest request) {
        super.addParameters(request);

        Map<String, Object> parameters = request.getParameters();
        putParameter(parameters, "event[active]", event.isActive());
        // The message is sent only when one is set, so an update without a message leaves
        // event[message] out. When it is sent, the encoded form is used rather than the raw text.
        if (event.getMessage() != null) {
            putParameter(parameters, "event[message]", event.getMessageEncoded());
        }
        putParameter(parameters, "event[date]", event.getDate());
        putParameter(parameters, "event[period]", event.getPeriod());
        putParameter(parameters, "event[name]", event.getName());
    }

    @Override
    public String getPath() {
        return buildPath("events", event.getId());
    }
}
