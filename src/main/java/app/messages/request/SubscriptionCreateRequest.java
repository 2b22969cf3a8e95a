/*
 * POSTs a subscription to the subscriptions path. The notification_channels value comes from the
 * subscription's single channel, otherwise from the channels field joined with commas, otherwise
 * an empty string. When a registration ID is set, the device UDID, platform and environment are
 * sent with it, and the platform is always the literal "android".
 */
package app.messages.request;

import android.text.TextUtils;

import app.messages.SubscriptionParams;

import com.quickblox.core.RestMethod;
import com.quickblox.core.rest.RestRequest;
import com.quickblox.messages.model.QBNotificationChannels;
import com.quickblox.messages.model.QBSubscription;

import java.util.Map;

public class SubscriptionCreateRequest extends SubscriptionRequest {

    private QBSubscription subscription;
    private QBNotificationChannels channels;

    public SubscriptionCreateRequest(QBSubscription subscription) {
        this.subscription = subscription;
        setEntity(subscription);
    }

    @Override
    public void configure(RestRequest request) {
        request.setMethod(RestMethod.POST);
    }

    @Override
    public void addParameters(RestRequest request) {
        Map<String, Object> parameters = request.getParameters();

        String notificationChannel;
        if (subscription != null) {
            notificationChannel = subscription.getNotificationChannel().toString();
        } else if (channels != null) {
            // TextUtils.join calls toString on each channel, so two channels give a value of the
            // form "first,second".
            notificationChannel = TextUtils.join(",", channels);
        } else {
            notificationChannel = "";
        }

        putParameter(parameters, "notification_channels", notificationChannel);

        // The device fields are sent together, and only when a registration ID exists. Without
        // one, only the channel parameter is sent.
        if (subscription.getRegistrationID() != null) {
            putParameter(parameters, SubscriptionParams.REGISTRATION_ID, subscription.getRegistrationID());
            putParameter(parameters, SubscriptionParams.DEVICE_UDID, subscription.getDeviceUdid());
            putParameter(parameters, SubscriptionParams.PLATFORM, "android");
            putParameter(parameters, SubscriptionParams.ENVIRONMENT, subscription.getEnvironment().toString());
        }
    }

    @Override
    public String getPath() {
        return buildPath("subscriptions");
    }
}
