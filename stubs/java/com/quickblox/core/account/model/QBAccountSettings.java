/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package com.quickblox.core.account.model;

/** The QuickBlox account's settings, as its JSON gives them. */
public class QBAccountSettings {
}
