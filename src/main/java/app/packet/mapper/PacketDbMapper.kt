/*
 * Converts an incoming Packet into the database row structures for a message, its options, forward
 * and reply links, and its attachment. toMessage picks a builder by typePacket, and
 * buildChatMessage calls buildOptions to derive the stored status and read flags. The message,
 * options and attachment builders resolve the chat id through extractChatId and fall back to the
 * Chat passed in when the packet carries none. Attachment fields go into one
 * AttachResponseDbStructure whose slots all start null, and typeMessage chooses which attach
 * subtype is read; contact attachments go through applyVCard. The class holds no state, so each
 * result depends only on the arguments.
 */
package app.packet.mapper

import android.util.Base64

import com.pelretra.data.db.entities.AttachResponseDbStructure
import com.pelretra.data.db.entities.MessageDbStructure
import com.pelretra.data.db.entities.MessageForwardDbStructure
import com.pelretra.data.db.entities.MessageOptionsDbStructure
import com.pelretra.data.db.entities.MessageReplyDbStructure
import com.pelretra.data.model.chat.Chat
import com.pelretra.data.model.packet.Options
import com.pelretra.data.model.packet.Packet
import com.pelretra.data.model.packet.Source
import com.pelretra.data.model.packet.attach.CallAttach
import com.pelretra.data.model.packet.attach.ContactAttach
import com.pelretra.data.model.packet.attach.FileAttach
import com.pelretra.data.model.packet.attach.ImageAttach
import com.pelretra.data.model.packet.attach.LocationAttach
import com.pelretra.data.model.packet.attach.StickerAttach
import com.pelretra.data.model.packet.attach.VideoAttach
import com.pelretra.data.model.packet.attach.VoiceAttach
import com.pelretra.data.model.packet.data.ChatMessageData
import com.pelretra.data.model.packet.data.ChatSyncData
import com.pelretra.data.model.packet.data.DisappearingData
import com.pelretra.data.model.packet.data.RevokeData
import com.pelretra.data.model.packet.data.StatusUpdateData
import com.pelretra.data.model.packet.data.TypingData
import com.pelretra.data.model.packet.sync.AvatarChat
import com.pelretra.data.model.packet.sync.ChatName
import com.pelretra.data.model.packet.sync.IdsAndSnatchIdChat
import com.pelretra.data.model.packet.sync.IdsChat
import com.pelretra.data.model.packet.sync.SnatchIdChat

import ezvcard.Ezvcard

import javax.inject.Inject

/**
 * Injected with no dependencies; every method works only on the packet, chat and id arguments it
 * is given.
 */
class PacketDbMapper @Inject constructor(){

    /**
     * Returns null for any typePacket other than 1, 2, 7 and 5, so callers must treat null as
     * nothing to store. Types 1, 2 and 7 use buildChatMessage with mySnatchId, and type 5 uses
     * buildChatSyncMessage, which does not need it.
     */
    fun toMessage(
        packet: Packet,
        chat: Chat,
        mySnatchId: String
    ): MessageDbStructure? = when (packet.typePacket) {
        1, 2, 7 -> buildChatMessage(chat, packet, mySnatchId)
        5 -> buildChatSyncMessage(chat, packet)
        else -> null
    }

    /**
     * Returns null when senderID is null or empty, or when data is null; past that point packet.id
     * must be non-null. Text and sender come only from ChatMessageData, so any other data class
     * yields empty text and the packet's senderID.
     */
    private fun buildChatMessage(chat: Chat, packet: Packet, mySnatchId: String): MessageDbStructure? {
        val senderID = packet.senderID
        if (senderID == null || senderID.isEmpty()) {
            return null
        } else if (packet.data == null) {
            return null
        }
        var text: String? = null
        var senderId: String? = null
        var typePacket = packet.typePacket
        // For data of any other class, text and senderId stay null and get their defaults when the
        // row is built.
        if (packet.data is ChatMessageData) {
            val data = packet.data as ChatMessageData?
            text = data!!.text
            senderId = data.senderId
        }
        val options = buildOptions(packet, chat)
        // The defaults 1 and 4 change together to 2 and 5 only when options report isRead as true.
        // Example: isRead = true gives status 2 and isRead 5, while no options, or isRead null or
        // false, keep 1 and 4.
        var status = 1
        var isRead = 4
        if (options != null) {
            if (senderId != mySnatchId) {
                val isDelivered = options.isDelivered
                if (isDelivered != null && isDelivered) options.isRead
            }
            val isRead1 = options.isRead
            if (isRead1 != null && isRead1) {
                status = 2
                isRead = 5
            }
        }

        // extractChatId maps a missing or empty packet chat id to null, so an empty string never
        // overrides chat.id.
        var chatId = extractChatId(packet)
        if (chatId == null) {
            chatId = chat.id
        }

        // The boolean after the text is true whenever the resolved chat id differs from
        // mySnatchId, and the last field falls back to timestamp when updateTime is null.
        return MessageDbStructure(
            packet.id!!,
            chatId,
            chat.type.type,
            if (senderId != null) senderId else packet.senderID!!,
            typePacket,
            packet.typeMessage,
            status,
            isRead,
            text ?: "",
            !chatId.equals(mySnatchId),
            false,
            packet.timestamp,
            if (packet.updateTime != null) packet.updateTime!! else packet.timestamp
        )
    }

    /**
     * Accepts only ChatSyncData. typeMessage selects which chatSync subtype is read and which of
     * the two extra columns, chatsIds and userId, gets filled. Example: typeMessage 2 with ids [a,
     * b] and snatchId u gives chatsIds "a,b" and userId u. A typeMessage outside the listed values
     * leaves both null. chatSync must be the subtype matching typeMessage, or the cast throws
     * ClassCastException.
     */
    private fun buildChatSyncMessage(chat: Chat, packet: Packet): MessageDbStructure? {
        var chatsIds: String? = null
        var userId: String? = null
        if (packet.data !is ChatSyncData) {
            return null
        } else {
            val data: ChatSyncData? = packet.data as ChatSyncData?
            when (packet.typeMessage) {
                1, 4 -> {
                    val snatchIdChat: SnatchIdChat? = data!!.chatSync as SnatchIdChat?
                    userId = snatchIdChat!!.snatchId
                }
                2, 3, 6 -> {
                    val idsAndSnatchIdChat: IdsAndSnatchIdChat? = data!!.chatSync as IdsAndSnatchIdChat?
                    userId = idsAndSnatchIdChat!!.snatchId
                    val ids = idsAndSnatchIdChat.ids
                    chatsIds = ids!!.joinToString(",")
                }
                5 -> {
                    val idsChat: IdsChat? = data!!.chatSync as IdsChat?
                    val ids = idsChat!!.ids
                    chatsIds = ids!!.joinToString(",")
                }
                // For typeMessage 9 the chatsIds column holds the chat name value rather than a
                // joined list of ids.
                9 -> {
                    val name: ChatName? = data!!.chatSync as ChatName?
                    chatsIds = name!!.value
                    userId = name.snatchId
                }
                10 -> {
                    val avatarChat: AvatarChat? = data!!.chatSync as AvatarChat?
                    userId = avatarChat!!.snatchId
                }
            }
        }
        var text: String? = null
        val dataChat = packet.data
        if (dataChat is ChatMessageData)
            text = dataChat.text

        var chatId = extractChatId(packet)
        if (chatId == null) chatId = chat.id

        // Status and read flags are fixed at 1 and 4, the chat type comes from packet.typeChat
        // rather than from chat.type, and a null senderID is stored as an empty string. The two
        // nulls come before chatsIds and userId in the constructor order.
        return MessageDbStructure(
            packet.id!!,
            chatId,
            packet.typeChat,
            packet.senderID ?: "",
            packet.typePacket,
            packet.typeMessage,
            1,
            4,
            text ?: "",
            false,
            false,
            packet.timestamp,
            if (packet.updateTime != null) packet.updateTime!! else packet.timestamp,
            null,
            null,
            chatsIds,
            userId
        )
    }

    /**
     * Only a ChatMessageData source with type 2 produces a forward row; any other type gives null.
     * All copied fields are asserted non-null, so a type-2 source lacking messageID, chatID or
     * typeMessage throws NullPointerException.
     */
    fun buildForwardInfo(packet: Packet): MessageForwardDbStructure? {
        val data: ChatMessageData? = if (packet.data is ChatMessageData) (packet.data as ChatMessageData?) else null
        val source: Source? = data?.source

        if (source == null) return null

        return if (source.type == 2) {
            MessageForwardDbStructure(
                source.messageID!!,
                packet.id!!,
                packet.senderID!!,
                source.chatID!!,
                source.typeMessage!!
            )
        } else
            null
    }

    /**
     * Same pattern as buildForwardInfo, but for source type 1. The reply row records the source's
     * sender rather than the packet's, and it stores no chat id.
     */
    fun buildReplyInfo(packet: Packet): MessageReplyDbStructure? {
        val data = if (packet.data is ChatMessageData) packet.data as ChatMessageData? else null
        val source = data?.source

        if (source == null) return null

        return if (source.type == 1) {
            MessageReplyDbStructure(
                source.messageID!!,
                packet.id!!,
                source.senderID!!,
                source.typeMessage!!
            )
        } else
            null
    }

    /**
     * Returns null for packets without ChatMessageData and for typeMessage 1. Any other
     * typeMessage returns a row, and a value not matched below leaves only the id, types, false
     * flag and chat id set.
     */
    fun buildAttachResponse(chat: Chat, packet: Packet): AttachResponseDbStructure? {
        if (packet.data !is ChatMessageData) return null

        var chatId = extractChatId(packet)
        if (chatId == null) chatId = chat.id

        // Every attach column starts null, so each branch below sets only the fields its subtype
        // carries.
        val attachResponse = AttachResponseDbStructure(
            packet.id!!,
            packet.typePacket,
            packet.typeMessage,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            false,
            chatId,
            null
        )

        val data = packet.data as ChatMessageData?

        when (packet.typeMessage) {
            // typeMessage 2 and 11 both read an ImageAttach. In every branch the attach must be
            // the subtype matching typeMessage, or the cast throws ClassCastException.
            2, 11 -> {
                val attach = data!!.attach as ImageAttach?
                attachResponse.serverUrl = attach!!.serverUrl
                attachResponse.filename = attach.filename
                attachResponse.filesize = attach.filesize
                attachResponse.width = attach.width
                attachResponse.height = attach.height
            }
            3 -> {
                val attach = data!!.attach as VoiceAttach?
                attachResponse.serverUrl = attach!!.serverUrl
                attachResponse.filename = attach.filename
                attachResponse.filesize = attach.filesize
                // Duration is converted with toLong to fit the shared column, and a null duration
                // stays null.
                attachResponse.duration = attach.duration?.toLong()
                attachResponse.pitch = attach.pitch
                attachResponse.wave = attach.wave
            }
            5 -> {
                val attach = data!!.attach as VideoAttach?
                attachResponse.serverUrl = attach!!.serverUrl
                attachResponse.filename = attach.filename
                attachResponse.filesize = attach.filesize
                attachResponse.duration = attach.duration?.toLong()
                attachResponse.width = attach.width
                attachResponse.height = attach.height
            }
            6 -> {
                val attach = data!!.attach as FileAttach?
                attachResponse.serverUrl = attach!!.serverUrl
                attachResponse.filename = attach.filename
                attachResponse.filesize = attach.filesize
                attachResponse.pageCount = attach.pageCount
            }
            7 -> {
                val attach = data!!.attach as StickerAttach?
                attachResponse.category = attach!!.category
                attachResponse.code = attach.code
            }
            9 -> {
                val attach = data!!.attach as LocationAttach?
                attachResponse.latitude = attach!!.latitude
                attachResponse.longitude = attach.longitude
                attachResponse.snatchId = attach.snatchId
                attachResponse.place = attach.place
                attachResponse.address = attach.address
                attachResponse.city = attach.city
            }
            10 -> {
                // The contact is parsed only when its fn string is non-empty; otherwise the row
                // keeps its contact fields null.
                val attach = data!!.attach as ContactAttach?
                val fn = attach!!.fn
                if (fn != null && !fn.isEmpty()) {
                    applyVCard(fn, attachResponse)
                }
            }
            // typeMessage 1 produces no attachment row at all, unlike unmatched values, which
            // still return the mostly null row.
            1 -> return null
            8 -> {
                val attach = data!!.attach as CallAttach?
                attachResponse.sessionId = attach!!.sessionId
                attachResponse.duration = attach.duration
                attachResponse.typeCall = attach.type

                // Each participant list becomes a copy of the attach list, or an empty list when
                // the attach gives null or empty, so the stored lists are never null. Example:
                // success = null stores an empty list, and success = [x, y] stores [x, y].
                val requestSuccess = attach.success
                attachResponse.success =
                    (if (requestSuccess.isNullOrEmpty()) mutableListOf<String>() else attach.success!!.toList()) as MutableList<String>

                val requestReject = attach.rejected
                attachResponse.rejected =
                    (if (requestReject.isNullOrEmpty()) mutableListOf<String>() else attach.rejected!!.toList()) as MutableList<String>

                val requestMissed = attach.missed
                attachResponse.missed =
                    (if (requestMissed.isNullOrEmpty()) mutableListOf<String>() else attach.missed!!.toList()) as MutableList<String>
            }
        }

        return attachResponse
    }


    /**
     * Only ChatMessageData and RevokeData carry options; any other data, or null options, returns
     * null. The disappearing flag follows ttl: ttl 60 stores 60 with the flag true, while no
     * disappearing block stores null ttl, null start and false.
     */
    fun buildOptions(packet: Packet, chat: Chat): MessageOptionsDbStructure? {
        val options: Options?
        when (packet.data) {
            is ChatMessageData -> options = (packet.data as ChatMessageData?)!!.options
            is RevokeData -> options = (packet.data as RevokeData?)!!.options
            else -> options = null
        }

        if (options == null) return null

        var chatId = extractChatId(packet)
        if (chatId == null) chatId = chat.id

        return MessageOptionsDbStructure(
            packet.id!!,
            chatId,
            options.hiding,
            options.disappearing?.ttl,
            options.disappearing?.start,
            options.disappearing?.ttl != null,
            options.isFavorite,
            options.isDelivered,
            options.isRead,
            options.isEdited
        )
    }

    /**
     * typePacket selects which data class chatId is read from. A data object of a different class
     * throws ClassCastException, and null data throws NullPointerException at the assertion; both
     * are caught and returned as null. Empty ids also become null, so callers need only one null
     * check to fall back.
     */
    fun extractChatId(packet: Packet): String? {
        return try {
            val chatId =
                when (packet.typePacket) {
                    1, 2 -> (packet.data as ChatMessageData?)!!.chatId
                    3 -> (packet.data as StatusUpdateData?)!!.chatId
                    4 -> (packet.data as TypingData?)!!.chatId
                    5 -> (packet.data as ChatSyncData?)!!.chatId
                    7 -> (packet.data as RevokeData?)!!.chatId
                    8 -> (packet.data as DisappearingData?)!!.chatId
                    else -> null
                }
            if (chatId != null && !chatId.isEmpty()) chatId else null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Parses fn as vCard text and copies the first card's name, first email, first phone and first
     * photo into the row. Ezvcard's first() returns null when no card is parsed, and the method
     * then returns before storing fn itself.
     */
    private fun applyVCard(fn: String, attachToSave: AttachResponseDbStructure) {
        val card = Ezvcard.parse(fn).first() ?: return

        card.impps?.let { impps ->
            for (impp in impps) {
                // An IMPP entry tagged with X-SERVICE-TYPE pelreTra takes the snatch id from the
                // card's formatted name; an untagged entry with protocol pelreTra takes it from
                // the handle with semicolons removed. The first match stops the search.
                if (impp.parameters.containsKey("X-SERVICE-TYPE")) {
                    val type = impp.getParameter("X-SERVICE-TYPE")
                    if (type.equals("pelreTra", ignoreCase = true)) {
                        attachToSave.snatchId = card.formattedName.value
                        break
                    }
                }
                else {
                    if ("pelreTra".equals(impp.protocol, ignoreCase = true)) {
                        val handle = impp.handle
                        attachToSave.snatchId = handle.replace(";", "")
                        break
                    }
                }
            }
        }

        // The raw text is stored unchanged alongside the fields extracted from it.
        attachToSave.fn = fn

        attachToSave.contactUsername = card.formattedName.value.toString()

        // Only the first email and the first telephone entry are kept; a card without them leaves
        // those columns null.
        val email = card.emails.firstOrNull()
        attachToSave.emails = email?.value

        val phone = card.telephoneNumbers.firstOrNull()
        attachToSave.phones = phone?.text

        val photo = card.photos.firstOrNull()
        // The photo URL goes into serverUrl. Any embedded photo bytes go into thumbnailUrl as
        // Base64 with flag 0, which is Android's DEFAULT and wraps lines at 76 characters.
        val photoBinary = card.photos.firstOrNull()?.data
        attachToSave.serverUrl = photo?.url

        photoBinary?.let {
            attachToSave.thumbnailUrl = Base64.encodeToString(photoBinary, 0)
        }

        // In this second pass over the same entries, a tagged entry sets snatchId again to the
        // trimmed formatted name. An untagged pelreTra entry stops the pass and keeps the
        // handle-derived value from the first loop. Example: a formatted name " abc " is stored as
        // " abc " after the first loop and "abc" after this one.
        card.impps?.let { impps ->
            for (impp in impps) {
                if (impp.parameters.containsKey("X-SERVICE-TYPE")) {
                    val type = impp.getParameter("X-SERVICE-TYPE")
                    if (type.equals("pelreTra", ignoreCase = true)) {
                        attachToSave.snatchId = card.formattedName.value.trim()
                        break
                    }
                }
                else {
                    if ("pelreTra".equals(impp.protocol, ignoreCase = true)) {
                        break
                    }
                }
            }
        }
    }

}
