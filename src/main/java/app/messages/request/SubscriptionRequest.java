/*
 * Base for subscription requests that read their reply as a list. The constructor builds a
 * direct-list parser, registers the platform and channel adapters, and sets QBSubscriptionWrap as
 * the element type before installing the parser on this request.
 */
package app.messages.request;

import app.core.request.DirectListRequest;
import app.messages.adapter.NotificationChannelDeserializer;
import app.messages.adapter.PlatformDeserializer;

import com.google.gson.reflect.TypeToken;

import com.quickblox.core.parser.QBDirectListParser;
import com.quickblox.core.parser.QBJsonParser;
import com.quickblox.messages.model.QBNotificationChannel;
import com.quickblox.messages.model.QBPlatform;
import com.quickblox.messages.model.QBSubscription;
import com.quickblox.messages.model.QBSubscriptionWrap;

import java.util.ArrayList;

public class SubscriptionRequest extends DirectListRequest<QBSubscription> {

    public SubscriptionRequest() {
        QBJsonParser<ArrayList<QBSubscription>> parser = new QBDirectListParser<QBSubscription>(this);
        parser.putJsonTypeAdapter(QBPlatform.class, new PlatformDeserializer());
        parser.putJsonTypeAdapter(QBNotificationChannel.class, new NotificationChannelDeserializer());
        // The anonymous TypeToken subclass keeps the generic argument at runtime, so Gson knows
        // each array element is a QBSubscriptionWrap.
        parser.setDeserializer(new TypeToken<ArrayList<QBSubscriptionWrap>>() {
        }.getType());

        setResponseParser(parser);
    }
}
