// Stand-in for the tamir7 Contacts library's query (see Contacts.java): the fields asked for are
// read from the contacts provider's data rows, one Contact per contact id.
package com.github.tamir7.contacts;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Only include and find exist here, whereas the library's Query can also filter, as with
 * whereEqualTo or hasPhoneNumber; this stub returns every contact that has any data row.
 */
public final class Query {
    private final Context context;
    private final Set<Contact.Field> fields = EnumSet.noneOf(Contact.Field.class);

    Query(Context context) {
        this.context = context;
    }

    public Query include(Contact.Field... fields) {
        this.fields.addAll(Arrays.asList(fields));
        return this;
    }

    public List<Contact> find() {
        Map<Long, Contact> contacts = new LinkedHashMap<>();
        String[] projection = {ContactsContract.Data.CONTACT_ID, ContactsContract.Data.DISPLAY_NAME,
                ContactsContract.Data.MIMETYPE, ContactsContract.Data.DATA1};
        try (Cursor cursor = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, projection, null, null,
                ContactsContract.Data.CONTACT_ID)) {
            if (cursor == null) {
                return new ArrayList<>();
            }
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                Contact contact = contacts.get(id);
                if (contact == null) {
                    contact = new Contact(id, fields.contains(Contact.Field.DisplayName) ? cursor.getString(1) : null);
                    contacts.put(id, contact);
                }
                String mimeType = cursor.getString(2);
                String value = cursor.getString(3);
                if (value == null) {
                    continue;
                }
                if (fields.contains(Contact.Field.PhoneNumber) && ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE.equals(mimeType)) {
                    contact.phoneNumbers.add(new PhoneNumber(value));
                } else if (fields.contains(Contact.Field.Email) && ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE.equals(mimeType)) {
                    contact.emails.add(new Email(value));
                }
            }
        }
        return new ArrayList<>(contacts.values());
    }
}
