/*
 * Turns the device address book into LocalContact rows, saves them, and saves them again tagged
 * with a snatchId where the repository recognises their hashed phone or email. syncContacts runs
 * loadLocalContacts on subscription and hands the rows to saveContactsWithSnatchId2. That method
 * builds a hash-to-contact map, and inspectContact2 uses it to resolve the repository's hash-keyed
 * answer back to contacts. The Contacts library is initialised in init, so it is ready before any
 * query runs.
 */
package app.chat.sync

import android.content.Context
import app.data.repository2.ContactsRepository
import com.github.tamir7.contacts.Contacts
import com.github.tamir7.contacts.Contact
import com.github.tamir7.contacts.Email
import com.github.tamir7.contacts.PhoneNumber
import com.pelretra.application.utils.EncryptionHelper
import com.pelretra.data.model.LocalContact
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ContactSyncer @Inject constructor(context: Context, private val contactsRepository: ContactsRepository, private val encryptionHelper: EncryptionHelper) {

    /**
     * Runs once per instance; as a singleton this is once per graph, before loadLocalContacts can
     * query.
     */
    init {
        Contacts.initialize(context)
    }

    //! contacts from Android Contacts
    private fun loadLocalContacts(): List<LocalContact> {
        val contacts = Contacts.getQuery()
                        .include(Contact.Field.ContactId,
                                Contact.Field.DisplayName,
                                Contact.Field.PhoneNumber,
                                Contact.Field.Email)
                        .find()
        val localContacts = ArrayList<LocalContact>()
        contacts.forEach { contact: Contact ->
            if ((contact.phoneNumbers.size == 1) && (contact.emails.size == 1)) {
                localContacts.add(LocalContact(
                        id = contact.id.toString(),
                        email = contact.emails.first().address,
                        name = contact.displayName,
                        phone = contact.phoneNumbers.first().number))
            } else {
                contact.phoneNumbers.forEach { phoneNumber: PhoneNumber? ->
                    localContacts.add(LocalContact(
                            id = contact.id.toString(),
                            email = "",
                            name = contact.displayName,
                            phone = phoneNumber!!.number))
                }
                contact.emails.forEach { email: Email? ->
                    localContacts.add(LocalContact(
                            id = contact.id.toString(),
                            email = email!!.address,
                            name = contact.displayName,
                            phone = ""))
                }
            }
        }
        return localContacts
    }

    /**
     * Adds the contact to the list tagged with snatchId. An untagged contact is tagged in place,
     * so the instance in the original list changes too. An already tagged one is copied and left
     * as it was.
     */
    private fun inspectContact2(inspectedContactsList: ArrayList<LocalContact>, snatchId: String, contact: LocalContact) {
        contact.snatchId.let {
            if (contact.snatchId.isEmpty()) {
                contact.snatchId = snatchId
                inspectedContactsList.add(contact)
            } else
                inspectedContactsList.add(contact.copy(snatchId = snatchId))
        }
    }

    fun saveContactsWithSnatchId2(localContacts: List<LocalContact>): Completable {
        val allContactsMap = LinkedHashMap<String, LocalContact>()
        val phones = ArrayList<String>()
        val emails = ArrayList<String>()
        // Phone wins over email, so a combined row is hashed only by its phone. If two rows share
        // a hash, the later one owns the map entry, but the hash is listed twice.
        localContacts.forEach { localContact ->
            if (localContact.phone.isNotEmpty()) {
                val hash = encryptionHelper.getSHA256(localContact.phone)!!
                phones.add(hash)
                allContactsMap[hash] = localContact
            } else if (localContact.email.isNotEmpty()) {
                val hash = encryptionHelper.getSHA256(localContact.email)!!
                emails.add(hash)
                allContactsMap[hash] = localContact
            }
        }
        // mergeArray subscribes to both saves together, so the plain save and the tagged save have
        // no fixed order. The result completes only when both complete.
        return Completable.mergeArray(
                contactsRepository.saveContacts(localContacts),
                contactsRepository.checkSnatchFriendLocalContacts(phones, emails).flatMapCompletable { contactsWithSnatchId ->
                    val inspectedContactsList = ArrayList<LocalContact>()
                    //! contactsWithSnatchId maps contact hashes to their snatchId
                    contactsWithSnatchId.asIterable().forEach {
                        // Throws if the repository returns a hash that was never sent.
                        inspectContact2(inspectedContactsList, it.value, allContactsMap[it.key]!!)
                    }
                    contactsRepository.saveContacts(inspectedContactsList)
                })
    }

    /**
     * fromCallable defers the contact query until subscription and runs it on the subscribing
     * scheduler.
     */
    fun syncContacts(): Completable = Single.fromCallable { loadLocalContacts() }.flatMapCompletable { localContacts: List<LocalContact> ->
        saveContactsWithSnatchId2(localContacts)
    }


}
