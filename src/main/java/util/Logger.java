/*
 * Writes messages to Android's log under one tag, only when the SDK settings' log level is DEBUG.
 * Errors and debug messages share that gate, and null messages are dropped.
 */
package util;

import android.util.Log;

import com.quickblox.core.LogLevel;

import sdk.client.base.settings.SdkSettings;

public class Logger {

  private static String TAG = "QBASDK";

  private static final int MAX_LOG_LENGTH = 4000;

  public static void logError(Object message) {
    if (message != null && SdkSettings.getInstance().getLogLevel() == LogLevel.DEBUG) {
      Log.e(TAG, message.toString());
    }
  }

  public static void logDebug(Object message) {
    if (message != null && SdkSettings.getInstance().getLogLevel() == LogLevel.DEBUG) {
      Log.d(TAG, message.toString());
    }
  }

  public static void logFormatted(String message, Object... args) {
    // String.format runs before the level check, so formatting happens even when nothing is
    // logged.
    logDebug(String.format(message, args));
  }
}
