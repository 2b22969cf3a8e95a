package net.melberio;

/**
 * Endpoint that AccountSettingsRequest always requests, with no query parameters added here.
 */
public class AccountConstants {
    public static final String URL = "https://api.quickblox.com/account_settings.json";
    /**
     * Constant used while creating http headers.
     */
    public static final String ACCOUNT_KEY_HEADER="QB-Account-Key";
}
