/*
 * Holds a chat's server fields plus typing and recording state kept only in memory. It derives the
 * archive, mute and group flags from options and type, and flattens itself into a ChatDbStructure
 * row that leaves out the thumbnail and the in-memory fields. getOpponentId returns the first
 * member unlike the given profile, or else the profile itself: members [a] with profile a gives a.
 */
package com.pelretra.data.model.chat

import com.pelretra.data.db.entities.ChatDbStructure
import com.pelretra.data.model.settings.Avatar

/** A chat between two users, or a group. */
data class Chat(
    val id: String,
    val type: Type,
    var name: String?,
    var snatchId: String?,
    val avatar: Avatar,
    val members: List<String>,
    val admins: List<String>,
    val createTime: Long,
    val updateTime: Long,
    val hash: String?,
    val unreadCount: Int?,
    val lastRead: String,
    val options: Options
) {
    /** Who is typing now; kept in memory only. */
    var typers: String = ""

    /**
     * Declared in the body, like typers, so equals, hashCode and copy ignore it.
     */
    var isRecordingAudio: Boolean = false

    val isArchive: Boolean
        get() = options.archive

    /**
     * Reads only muteEnd, never muteStart: -1, or any time still ahead of the clock, means muted;
     * 0 means unmuted.
     */
    val isMuted: Boolean
        get() = options.muteEnd == -1L || options.muteEnd > System.currentTimeMillis()

    /**
     * Type.from turns any unknown code into Dialog, so only code 3 makes this true.
     */
    val isGroup: Boolean
        get() = type == Type.Group

    /** The other member of a dialog. */
    fun getOpponentId(profileId: String): String = members.firstOrNull { it != profileId } ?: profileId

    /** The stored row keeps one picture, the original. */
    fun toDbStructure() = ChatDbStructure(
        id, type.type, name, snatchId, avatar.origin, members, admins, createTime, updateTime, hash, unreadCount, lastRead,
        options.muteStart, options.muteEnd, options.archive, options.disappearing.timeOfDisappearing,
        options.disappearing.isDisappearing, options.hiding
    )

}
