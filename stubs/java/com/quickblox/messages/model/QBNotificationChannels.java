/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package com.quickblox.messages.model;

import java.util.ArrayList;

/** The channels a subscription is made for. */
public class QBNotificationChannels extends ArrayList<QBNotificationChannel> {
}
