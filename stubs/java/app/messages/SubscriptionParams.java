/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package app.messages;

/** The REST API's names of a subscription's device parameters. */
public final class SubscriptionParams {
    public static final String REGISTRATION_ID = "push_token[client_identification_sequence]";
    public static final String DEVICE_UDID = "device[udid]";
    public static final String PLATFORM = "device[platform]";
    public static final String ENVIRONMENT = "push_token[environment]";

    private SubscriptionParams() {
    }
}
