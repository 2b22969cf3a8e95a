/*
 * POSTs a new event to the events path. It sends the event's fields as event[...] parameters on
 * top of those the base request adds. Which message text is sent depends on the push type, as
 * chosen by getMessageByPushType.
 */
package app.messages.request;

import com.quickblox.core.RestMethod;
import com.quickblox.core.rest.RestRequest;
import com.quickblox.messages.model.QBEvent;
import com.quickblox.messages.model.QBPushType;

import java.util.Map;

public class EventCreateRequest extends EventRequest {

    public EventCreateRequest(QBEvent event) {
        super(event);
    }

    @Override
    public void configure(RestRequest request) {
        request.setMethod(RestMethod.POST);
    }

    @Override
    public void addParameters(RestRequest request) {
        // The base parameters go in first, and the event entries are then added to the same map
        // the request returns.
        super.addParameters(request);

        Map<String, Object> parameters = request.getParameters();
        putParameter(parameters, "event[notification_type]", event.getNotificationType());
        putParameter(parameters, "event[environment]", event.getEnvironment());
        // Each of these lists is optional, so a list that is not set is sent as null.
        putParameter(parameters, "event[user][ids]", event.getUserIds() != null ? event.getUserIds().getItemsAsStringOrNull() : null);
        putParameter(parameters, "event[user][tags][all]", event.getUserTagsAll() != null ? event.getUserTagsAll().getItemsAsStringOrNull() : null);
        putParameter(parameters, "event[user][tags][any]", event.getUserTagsAny() != null ? event.getUserTagsAny().getItemsAsStringOrNull() : null);
        putParameter(parameters, "event[user][tags][exclude]", event.getUserTagsExclude() != null ? event.getUserTagsExclude().getItemsAsStringOrNull() : null);
        putParameter(parameters, "event[push_type]", event.getPushType());

        // The push type decides which form of the message fills event[message], so GCM and APNS
        // events get their platform-specific text.
        String message = getMessageByPushType(event);
        putParameter(parameters, "event[message]", message);

        putParameter(parameters, "event[active]", event.isActive());
        putParameter(parameters, "event[date]", event.getDate());
        putParameter(parameters, "event[end_date]", event.getEndDate());
        putParameter(parameters, "event[period]", event.getPeriod());

        putParameter(parameters, "event[name]", event.getName());
        putParameter(parameters, "event[event_type]", event.getType());
    }

    @Override
    public String getPath() {
        return buildPath("events");
    }

    /**
     * Picks the message for the push type: GCM gives getGSMMessage, APNS gives getAPNSMessage, and
     * any other value, including null, gives getMessageEncoded. The constant is placed first in
     * each equals call, so a null push type does not throw.
     */
    private String getMessageByPushType(QBEvent event) {
        String result;
        if (QBPushType.GCM.equals(event.getPushType())) {
            result = event.getGSMMessage();
        } else if (QBPushType.APNS.equals(event.getPushType())) {
            result = event.getAPNSMessage();
        } else {
            result = event.getMessageEncoded();
        }

        return result;
    }
}
