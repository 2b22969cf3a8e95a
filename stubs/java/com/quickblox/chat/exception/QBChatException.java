/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package com.quickblox.chat.exception;

import org.jivesoftware.smack.packet.XMPPError;

/** The chat server refused a message, with the error it gave. */
public class QBChatException extends Exception {
    public QBChatException(XMPPError error) {
        super(error == null ? null : error.toString());
    }
}
