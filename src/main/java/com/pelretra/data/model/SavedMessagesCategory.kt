/*
 * ALL covers every kind; each other entry stands for one kind of message.
 */
package com.pelretra.data.model

/** The kinds of message that the saved messages' tabs show, all of them first. */
enum class SavedMessagesCategory {
    ALL,
    PHOTO,
    VIDEO,
    TEXT,
    FILE,
    AUDIO,
    LOCATION,
    CONTACT
}
