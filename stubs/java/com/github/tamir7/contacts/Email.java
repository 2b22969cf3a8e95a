// Stand-in for the tamir7 Contacts library's e-mail address (see Contacts.java).
package com.github.tamir7.contacts;

public final class Email {
    private final String address;

    Email(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}
