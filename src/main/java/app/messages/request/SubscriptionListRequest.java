/*
 * Fetches subscriptions with a GET on the subscriptions path. The list parsing comes from
 * SubscriptionRequest.
 */
package app.messages.request;

import com.quickblox.core.RestMethod;
import com.quickblox.core.rest.RestRequest;

public class SubscriptionListRequest extends SubscriptionRequest {

    @Override
    public void configure(RestRequest request) {
        request.setMethod(RestMethod.GET);
    }

    @Override
    public String getPath() {
        return buildPath("subscriptions");
    }
}
