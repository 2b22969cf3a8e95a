/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package com.quickblox.core.exception;

/** A request of the SDK failed. */
public class QBResponseException extends Exception {
    public QBResponseException(String message) {
        super(message);
    }
}
