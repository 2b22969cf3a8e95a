/*
 * Declares the address-book store: a server lookup mapping hashed phones and e-mails to user ids,
 * saving LocalContact entries and streaming the stored list.
 */
package app.data.repository2;

import com.pelretra.data.model.LocalContact;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

/** The device's address book and which of its entries are users of the app. */
public interface ContactsRepository {
    /** The users found for the hashed phones and e-mails: hash to user id. */
    Single<Map<String, String>> checkSnatchFriendLocalContacts(List<String> phones, List<String> emails);

    Completable saveContacts(List<LocalContact> contacts);

    Observable<List<LocalContact>> getContacts();
}
