/*
 * Deletes a subscription with a DELETE on the path built from "subscriptions" and its id. It
 * extends BaseRestRequest with a Void result, so it has none of SubscriptionRequest's list parser
 * setup.
 */
package app.messages.request;

import app.core.request.BaseRestRequest;

import com.quickblox.core.RestMethod;
import com.quickblox.core.rest.RestRequest;
import com.quickblox.messages.model.QBSubscription;

public class SubscriptionDeleteRequest extends BaseRestRequest<Void> {

    public QBSubscription subscription;

    public SubscriptionDeleteRequest(QBSubscription subscription) {
        this.subscription = subscription;
    }

    @Override
    public void configure(RestRequest request) {
        request.setMethod(RestMethod.DELETE);
    }

    @Override
    public String getPath() {
        return buildPath("subscriptions", subscription.getId());
    }
}
