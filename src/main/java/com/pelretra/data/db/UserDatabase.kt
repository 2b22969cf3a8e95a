/*
 * Declares the Room database over the listed entity tables and the DAO getters that Room
 * implements in its generated subclass. All DAOs from one instance work on the same database file.
 */
package com.pelretra.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.data.db.dao.AttachmentDao
import app.data.db.dao.CallDao
import app.data.db.dao.ChatDao
import app.data.db.dao.LocalContactBase
import app.data.db.dao.MessageDao
import app.data.db.dao.MessageDao2
import app.data.db.dao.MessageForwardDao
import app.data.db.dao.MessageOptionDao
import app.data.db.dao.MessageReplyDao
import app.data.db.dao.UserDao
import com.pelretra.data.db.entities.AttachmentDbStructure
import com.pelretra.data.db.entities.CallDbStructure
import com.pelretra.data.db.entities.ChatDbStructure
import com.pelretra.data.db.entities.DraftDbStructure
import com.pelretra.data.db.entities.LocalContactDbStructure
import com.pelretra.data.db.entities.MessageDbStructure
import com.pelretra.data.db.entities.MessageForwardDbStructure
import com.pelretra.data.db.entities.MessageOptionsDbStructure
import com.pelretra.data.db.entities.MessageReplyDbStructure
import com.pelretra.data.db.entities.UserDbStructure

/** One signed-in user's chats, messages, calls, users, contacts and drafts. */
@Database(
    entities = [ChatDbStructure::class, CallDbStructure::class, MessageDbStructure::class, AttachmentDbStructure::class,
        MessageOptionsDbStructure::class, MessageForwardDbStructure::class, MessageReplyDbStructure::class,
        UserDbStructure::class, LocalContactDbStructure::class, DraftDbStructure::class],
    version = 25
)
/**
 * Room checks version 25 against the schema of the file it opens. Changing any listed entity
 * without raising the version makes opening fail, and a raise needs a migration or a fallback on
 * the builder.
 */
abstract class UserDatabase : RoomDatabase() {
    abstract fun chatDao(): ChatDao

    abstract fun callDao(): CallDao

    abstract fun messageDao2(): MessageDao2

    abstract fun attachmentDao(): AttachmentDao

    abstract fun messageForwardDao(): MessageForwardDao

    abstract fun messageOptionDao(): MessageOptionDao

    abstract fun messageReplyDao(): MessageReplyDao

    abstract fun userDao(): UserDao

    /**
     * Each getter's return type is what callers receive: draftDao gives a MessageDao, separate
     * from messageDao2's MessageDao2.
     */
    abstract fun localContactDao(): LocalContactBase

    abstract fun draftDao(): MessageDao
}
