package com.pelretra.data.model

import com.pelretra.data.db.entities.LocalContactDbStructure

/** A contact of the device's address book, and the user it belongs to when one was found. */
data class LocalContact(
    val id: String,
    val email: String,
    val name: String,
    val phone: String,
    var snatchId: String = ""
) {
    fun toDbStructure() = LocalContactDbStructure(id, email, name, phone, snatchId)
}
