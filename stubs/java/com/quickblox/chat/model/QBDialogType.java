/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package com.quickblox.chat.model;

/** A dialog between two users, or a group's. */
public enum QBDialogType {
    PRIVATE,
    GROUP
}
