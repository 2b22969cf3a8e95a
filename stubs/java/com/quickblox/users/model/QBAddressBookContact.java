/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package com.quickblox.users.model;

/** A contact of an address book kept by the users API. */
public class QBAddressBookContact {
    private String phone;
    private String name;
    private Boolean destroy;

    public String getPhone() {
        return phone;
    }

    public String getName() {
        return name;
    }

    /** Whether the contact is to be removed from the address book. */
    public Boolean getIsDestroy() {
        return destroy;
    }
}
