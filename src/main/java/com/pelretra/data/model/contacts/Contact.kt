/*
 * Requires only an id of every entry the contacts list holds.
 */
package com.pelretra.data.model.contacts

/** Someone the user can write to. */
interface Contact {
    val id: String
}
