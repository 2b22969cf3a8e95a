/*
 * Models an address-book contact as a Contact and converts it to its Room row. snatchId starts
 * empty until a matching user is set.
 */
package com.pelretra.data.model

import com.pelretra.data.db.entities.LocalContactDbStructure
import com.pelretra.data.model.contacts.Contact

/** A contact of the device's address book, and the user it belongs to when one was found. */
data class LocalContact(
    override val id: String,
    val email: String,
    val name: String,
    val phone: String,
    var snatchId: String = ""
) : Contact {
    fun toDbStructure() = LocalContactDbStructure(id, email, name, phone, snatchId)
}
