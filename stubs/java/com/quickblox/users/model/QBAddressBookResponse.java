/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package com.quickblox.users.model;

/** The users API's answer to an address book upload, as its JSON gives it. */
public class QBAddressBookResponse {
}
