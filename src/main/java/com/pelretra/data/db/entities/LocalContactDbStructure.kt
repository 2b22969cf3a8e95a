/*
 * Stores an address-book contact under its own id. No property is renamed, so each column carries
 * its property's name.
 */
package com.pelretra.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.pelretra.data.model.LocalContact

/** Room table "LocalContact": a contact of the device's address book. */
@Entity(tableName = "LocalContact")
data class LocalContactDbStructure(
    @PrimaryKey
    var _id: String,
    var email: String,
    var name: String,
    var phone: String,
    var snatchId: String
) {
    /**
     * Copies the five fields into the model unchanged.
     */
    fun toModel() = LocalContact(_id, email, name, phone, snatchId)
}
