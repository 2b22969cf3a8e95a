/*
 * Turns an address book contact into a contact-card Attach and turns a card back into the address
 * book's new-contact form. readCard looks up the contact's id and name, collects its phones and
 * e-mails through values(), and passes them to card(), which builds the Attach around the text
 * from vCard(). saveToAddressBook fills the system screen from a card's name and its first phone
 * and e-mail. The companion functions need no context and are @JvmStatic, so Java code can call
 * them without an instance.
 */
package com.pelretra.application.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import com.pelretra.data.model.chat.Attach
import ezvcard.Ezvcard
import ezvcard.VCard
import ezvcard.VCardVersion
import ezvcard.property.Impp
import javax.inject.Inject

/**
 * Contact cards (message type 10) and the phone's address book: a contact picked there becomes a
 * card, whose vCard travels in the attach's fn (PacketDbMapper reads it back on the other side),
 * and a received card is offered to the address book.
 */
class ContactCardHelper @Inject constructor(private val context: Context) {

    /** The card of the address book's contact at [contactUri], or null when it has no name. */
    fun readCard(contactUri: Uri): Attach? {
        val resolver = context.contentResolver
        var id: String? = null
        var name: String? = null
        // Only the first row is read. With no row, id stays null and readCard returns null.
        resolver.query(contactUri, arrayOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) {
                id = it.getString(0)
                name = it.getString(1)
            }
        }
        val contactId = id ?: return null
        // A blank name also gives null, so every card from here has a name.
        val contactName = name?.takeIf { it.isNotBlank() } ?: return null
        // Both lists keep the provider's row order and drop blank values. A query the provider
        // cannot answer gives an empty list. The contact id is passed as a ? argument, not spliced
        // into the selection.
        val phones = values(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID, contactId)
        val emails = values(ContactsContract.CommonDataKinds.Email.CONTENT_URI, ContactsContract.CommonDataKinds.Email.ADDRESS,
            ContactsContract.CommonDataKinds.Email.CONTACT_ID, contactId)
        // Cards read from the address book carry no user id.
        return card(contactName, phones, emails, null)
    }

    /** The values of [column] in the rows of [uri] that belong to the contact [contactId]. */
    private fun values(uri: Uri, column: String, contactColumn: String, contactId: String): List<String> =
        context.contentResolver.query(uri, arrayOf(column), "$contactColumn = ?", arrayOf(contactId), null)?.use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor.getString(0) else null }.filter { it.isNotBlank() }.toList()
        } ?: emptyList()

    /** Opens the address book's new contact with the card's name, phone and e-mail filled in. */
    fun saveToAddressBook(attach: Attach) {
        // Only the first of the comma-joined phones and e-mails goes to the form, and a null list
        // gives a null extra. FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start
        // the screen.
        val intent = Intent(ContactsContract.Intents.Insert.ACTION)
            .setType(ContactsContract.RawContacts.CONTENT_TYPE)
            .putExtra(ContactsContract.Intents.Insert.NAME, attach.contactUsername)
            .putExtra(ContactsContract.Intents.Insert.PHONE, attach.phones?.split(",")?.firstOrNull())
            .putExtra(ContactsContract.Intents.Insert.EMAIL, attach.emails?.split(",")?.firstOrNull())
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * card() sets every Attach field to null except the card's own. It joins phones and e-mails
     * with commas, so 123 and 456 give "123,456", and an empty list becomes null. messageId starts
     * empty, and snatchId holds the user id.
     */
    companion object {
        /**
         * card() gives every card this packet type and message type.
         */
        private const val NEW = 1
        private const val CONTACT = 10

        /** The protocol of a user's id in a card, as PacketDbMapper reads it. */
        private const val USER_ID_PROTOCOL = "pelreTra"

        /** A vCard of [name] with its phones, e-mails and, for a user of the app, his user id. */
        @JvmStatic
        fun vCard(name: String, phones: List<String>, emails: List<String>, userId: String?): String {
            // The vCard is written as version 3.0, with phones and e-mails in list order. A user
            // id "x" adds an IMPP property with protocol USER_ID_PROTOCOL and handle x.
            val card = VCard()
            card.setFormattedName(name)
            phones.forEach { card.addTelephoneNumber(it) }
            emails.forEach { card.addEmail(it) }
            userId?.let { card.addImpp(Impp(USER_ID_PROTOCOL, it)) }
            return Ezvcard.write(card).version(VCardVersion.V3_0).go()
        }

        /** A card to send: the vCard goes in fn; the name, phones and e-mails show on the sender's row. */
        @JvmStatic
        fun card(name: String, phones: List<String>, emails: List<String>, userId: String?) = Attach(
            messageId = "", packetType = NEW, messageType = CONTACT, localUrl = null, serverUrl = null,
            localThumbnailUrl = null, thumbnailUrl = null, filename = null, filesize = null, width = null, height = null,
            duration = null, wave = null, sessionId = null, typeCall = null, status = null, success = null, missed = null,
            rejected = null, fn = vCard(name, phones, emails, userId), phones = phones.joinToString(",").ifEmpty { null },
            emails = emails.joinToString(",").ifEmpty { null }, snatchId = userId, pageCount = null, latitude = null,
            longitude = null, place = null, address = null, city = null, category = null, code = null, pitch = null,
            downloadProgress = null, downloadStatus = null, isCopy = false, chatId = null, contactUsername = name
        )
    }
}
