/*
 * Parses replies for the single-event requests. The constructor registers adapters for event type,
 * environment, tags query and notification channel. Each parse chooses the wrapper type to
 * deserialize and then hands off to the base JSON parser. The body is read as QBEventWrap, or as a
 * list of wraps when the options mark it as an array, and in that case only the first element is
 * returned.
 */
package app.messages.parser;

import app.core.request.BaseRestRequest;
import app.core.response.ResponseOptions;
import app.messages.adapter.EnvironmentDeserializer;
import app.messages.adapter.EventTypeDeserializer;
import app.messages.adapter.NotificationChannelDeserializer;
import app.messages.adapter.TagsQueryDeserializer;

import com.google.gson.reflect.TypeToken;

import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.parser.QBJsonParser;
import com.quickblox.core.rest.RestResponse;
import com.quickblox.messages.model.QBEnvironment;
import com.quickblox.messages.model.QBEvent;
import com.quickblox.messages.model.QBEventType;
import com.quickblox.messages.model.QBEventWrap;
import com.quickblox.messages.model.QBNotificationChannel;
import com.quickblox.messages.model.QBTagsQuery;

import java.util.ArrayList;

public class EventResponseParser extends QBJsonParser<QBEvent> {

    public EventResponseParser(BaseRestRequest request) {
        super(request);
        putJsonTypeAdapter(QBEventType.class, new EventTypeDeserializer());
        putJsonTypeAdapter(QBEnvironment.class, new EnvironmentDeserializer());
        putJsonTypeAdapter(QBTagsQuery.class, new TagsQueryDeserializer());
        putJsonTypeAdapter(QBNotificationChannel.class, new NotificationChannelDeserializer());
    }

    @Override
    public Object parseJsonResponse(RestResponse restResponse, ResponseOptions options) throws QBResponseException {
        // The inherited deserializer field is read by super.parseJsonResponse, so it is reset on
        // every call before delegating. Without the reset, an array type left by an earlier call
        // would carry over to a single-object reply.
        deserializer = QBEventWrap.class;

        if (options.isArray()) {
            deserializer = new TypeToken<ArrayList<QBEventWrap>>() {
            }.getType();
        }

        Object parsedObject = super.parseJsonResponse(restResponse, options);

        // an array response yields its first event
        if (options.isArray() && parsedObject instanceof ArrayList) {
            parsedObject = ((ArrayList) parsedObject).get(0);
        }

        return parsedObject;
    }
}
