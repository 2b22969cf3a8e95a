/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package sdk.client.base.settings;

import com.quickblox.core.LogLevel;

/** The SDK's settings: here, how much it logs. */
public final class SdkSettings {
    private static final SdkSettings INSTANCE = new SdkSettings();

    private LogLevel logLevel = LogLevel.DEBUG;

    public static SdkSettings getInstance() {
        return INSTANCE;
    }

    public LogLevel getLogLevel() {
        return logLevel;
    }
}
