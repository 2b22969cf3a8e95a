// Stand-in for the tamir7 Contacts library's phone number (see Contacts.java).
package com.github.tamir7.contacts;

public final class PhoneNumber {
    private final String number;

    PhoneNumber(String number) {
        this.number = number;
    }

    public String getNumber() {
        return number;
    }
}
