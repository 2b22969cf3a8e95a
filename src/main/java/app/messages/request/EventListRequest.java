/*
 * Lists events page by page with a GET on the events path. The constructor stores the paging
 * settings and then configures the parser inherited from PagedListRequest. It registers the same
 * four enum and tags adapters that the single-event parser uses, and it sets QBEventPaged as the
 * type the response body is read into.
 */
package app.messages.request;

import app.core.paging.PaginationParams;
import app.core.request.PagedListRequest;
import app.messages.adapter.EnvironmentDeserializer;
import app.messages.adapter.EventTypeDeserializer;
import app.messages.adapter.NotificationChannelDeserializer;
import app.messages.adapter.TagsQueryDeserializer;

import com.quickblox.core.RestMethod;
import com.quickblox.core.parser.QBJsonParser;
import com.quickblox.core.rest.RestRequest;
import com.quickblox.messages.model.QBEnvironment;
import com.quickblox.messages.model.QBEvent;
import com.quickblox.messages.model.QBEventPaged;
import com.quickblox.messages.model.QBEventType;
import com.quickblox.messages.model.QBNotificationChannel;
import com.quickblox.messages.model.QBTagsQuery;

import java.util.ArrayList;

public class EventListRequest extends PagedListRequest<QBEvent> {

    public EventListRequest(PaginationParams pagination) {
        setPagination(pagination);

        QBJsonParser<ArrayList<QBEvent>> parser = getParser();
        parser.putJsonTypeAdapter(QBEventType.class, new EventTypeDeserializer());
        parser.putJsonTypeAdapter(QBEnvironment.class, new EnvironmentDeserializer());
        parser.putJsonTypeAdapter(QBTagsQuery.class, new TagsQueryDeserializer());
        parser.putJsonTypeAdapter(QBNotificationChannel.class, new NotificationChannelDeserializer());

        // The body is read as QBEventPaged, even though the parser itself is typed to a list of
        // QBEvent.
        parser.setDeserializer(QBEventPaged.class);
    }

    @Override
    public void configure(RestRequest request) {
        request.setMethod(RestMethod.GET);
    }

    @Override
    public String getPath() {
        return buildPath("events");
    }
}
