/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package com.quickblox.core;

/** How much the SDK's code logs. */
public enum LogLevel {
    NOTHING,
    DEBUG
}
