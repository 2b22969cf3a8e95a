// Stand-in for the tamir7 Contacts library's contact (see Contacts.java).
package com.github.tamir7.contacts;

import java.util.ArrayList;
import java.util.List;

/**
 * Only four fields here, whereas the library's Contact.Field also covers names, addresses and
 * photos.
 */
public final class Contact {
    public enum Field { ContactId, DisplayName, PhoneNumber, Email }

    private final Long id;
    private final String displayName;
    final List<PhoneNumber> phoneNumbers = new ArrayList<>();
    final List<Email> emails = new ArrayList<>();

    Contact(Long id, String displayName) {
        this.id = id;
        this.displayName = displayName;
    }

    public Long getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public List<PhoneNumber> getPhoneNumbers() {
        return phoneNumbers;
    }

    public List<Email> getEmails() {
        return emails;
    }
}
