/*
 * Converts packet payloads between their wire form and the app's models. It defines the contract
 * every payload type follows, with a factory that reads incoming JSON and a factory that builds
 * outgoing chat payloads. Incoming JSON is routed to a concrete payload type by its packet type.
 * Outgoing chat payloads are assembled from a stored message plus its optional attachment,
 * options, reply and forward records. Each payload reports whether it needs encryption, encrypts
 * or decrypts its own fields with a supplied key and AesHelper, and checks itself against a packet
 * and message type pair.
 */
package com.pelretra.data.model.packet.data

import android.util.Log

import com.google.gson.Gson
import com.google.gson.JsonObject

import com.pelretra.application.utils.AesHelper
import com.pelretra.data.model.chat.Attach
import com.pelretra.data.model.chat.Message
import com.pelretra.data.model.chat.MessageForward
import com.pelretra.data.model.chat.MessageOptions
import com.pelretra.data.model.chat.MessageReply
import com.pelretra.data.model.packet.Disappearing
import com.pelretra.data.model.packet.Options
import com.pelretra.data.model.packet.Source
import com.pelretra.data.model.packet.attach.CallAttach
import com.pelretra.data.model.packet.attach.ContactAttach
import com.pelretra.data.model.packet.attach.FileAttach
import com.pelretra.data.model.packet.attach.ImageAttach
import com.pelretra.data.model.packet.attach.LocationAttach
import com.pelretra.data.model.packet.attach.StickerAttach
import com.pelretra.data.model.packet.attach.VideoAttach
import com.pelretra.data.model.packet.attach.VoiceAttach

interface Data {
    /**
     * Defaults to false, so an implementation that does not override this reports that it has
     * nothing to encrypt.
     */
    fun needsEncryption(): Boolean {
        return false
    }

    /**
     * Returns nothing, so an implementation must change its own fields in place; the declared
     * Exception lets crypto failures reach the caller.
     */
    @Throws(Exception::class)
    fun encrypt(key: ByteArray, aesHelper: AesHelper)

    /**
     * The in-place counterpart of encrypt, with the same key and helper; failures propagate as
     * exceptions.
     */
    @Throws(Exception::class)
    fun decrypt(key: ByteArray, aesHelper: AesHelper)

    /**
     * Takes both types so one payload class can accept some combinations and reject others, such
     * as one class serving two packet types.
     */
    fun isValid(packetType: Int, messageType: Int): Boolean
    companion object {
        /**
         * Dispatches on packetType alone: 1 and 2 share ChatMessageData, 3 to 8 each have their
         * own class, and any other value, such as 9, returns null. A null json and the messageType
         * are passed through unchanged to the chosen parser.
         */
        fun from(json: JsonObject?, packetType: Int, messageType: Int, gson: Gson): Data? {
            return when(packetType) {
                1, 2 -> ChatMessageData.from(json, packetType, messageType, gson)
                3 -> StatusUpdateData.from(json, packetType, messageType, gson)
                4 -> TypingData.from(json, packetType, messageType, gson)
                5 -> ChatSyncData.from(json, packetType, messageType, gson)
                6 -> ProfileSyncData.from(json, packetType, messageType, gson)
                7 -> RevokeData.from(json, packetType, messageType, gson)
                8 -> DisappearingData.from(json, packetType, messageType, gson)
                else -> null
            }
        }

        /**
         * Only packet types 1 and 2 produce a payload. Any other packet type, or an unsupported
         * message type, logs and returns null rather than a partial payload.
         */
        fun createDataFromMessage(message: Message, attach: Attach?, options: MessageOptions?, reply: MessageReply?, forward: MessageForward?): Data? {
            return when(message.packetType) {
                1, 2 -> {
                    // chatId and text are copied for every message type before the attachment
                    // branch, so text-only and attached messages carry both.
                    val data = ChatMessageData()
                    data.chatId = message.chatId
                    data.text = message.text
                    when(message.messageType) {
                        // Type 1 is text only, so any attachment record passed in is ignored.
                        1 -> {data.attach = null}
                        // Types 2 and 11 both become an ImageAttach. When attach is null this
                        // branch and the ones below, except contacts, set nothing and the payload
                        // is still returned.
                        2, 11 -> {
                            if (attach != null) {
                                val imageAttach = ImageAttach()
                                imageAttach.width = attach.width
                                imageAttach.height = attach.height
                                imageAttach.filesize = attach.filesize
                                imageAttach.filename = attach.filename
                                imageAttach.serverUrl = attach.serverUrl
                                data.attach = imageAttach
                            }
                        }
                        3 -> {
                            if (attach != null) {
                                val voiceAttach = VoiceAttach()
                                voiceAttach.wave = attach.wave
                                voiceAttach.pitch = attach.pitch
                                // Duration goes through toInt() for voice and video; a null
                                // duration stays null.
                                voiceAttach.duration = attach.duration?.toInt()
                                voiceAttach.filename = attach.filename
                                voiceAttach.filesize = attach.filesize
                                voiceAttach.serverUrl = attach.serverUrl
                                data.attach = voiceAttach
                            }
                        }
                        5 -> {
                            if (attach != null) {
                                val videoAttach = VideoAttach()
                                videoAttach.duration = attach.duration?.toInt()
                                videoAttach.filename = attach.filename
                                videoAttach.filesize = attach.filesize
                                videoAttach.serverUrl = attach.serverUrl
                                videoAttach.width = attach.width
                                videoAttach.height = attach.height
                                data.attach = videoAttach
                            }
                        }
                        6 -> {
                            if (attach != null) {
                                val fileAttach = FileAttach()
                                fileAttach.filename = attach.filename
                                fileAttach.filesize = attach.filesize
                                fileAttach.pageCount = attach.pageCount
                                fileAttach.serverUrl = attach.serverUrl
                                data.attach = fileAttach
                            }
                        }
                        7 -> {
                            if (attach != null) {
                                val stickerAttach = StickerAttach()
                                stickerAttach.code = attach.code
                                stickerAttach.category = attach.category
                                data.attach = stickerAttach
                            }
                        }
                        8 -> {
                            if (attach != null) {
                                // Unlike voice and video, the call duration is passed without
                                // toInt(). Missing call fields get fallbacks: typeCall and
                                // duration become 0, and null success, rejected or missed lists
                                // become empty arrays.
                                data.attach = CallAttach(attach.sessionId, attach.typeCall ?: 0, attach.duration ?: 0, attach.success?.toTypedArray() ?: emptyArray(), attach.rejected?.toTypedArray() ?: emptyArray(), attach.missed?.toTypedArray() ?: emptyArray())
                            }
                        }
                        9 -> {
                            if (attach != null) {
                                val location = LocationAttach()
                                location.city = attach.city
                                location.address = attach.address
                                location.place = attach.place
                                location.snatchId = attach.snatchId
                                location.latitude = attach.latitude
                                location.longitude = attach.longitude
                                data.attach = location
                            }
                        }
                        10 -> {
                            // This branch runs even with a null attach, giving a ContactAttach
                            // whose arguments are all null. Phones and emails are split on commas,
                            // so "a,b" becomes ["a", "b"].
                            data.attach = ContactAttach(attach?.fn, attach?.phones?.split(",")?.toTypedArray(), attach?.emails?.split(",")?.toTypedArray(), attach?.snatchId)
                        }
                        else -> {
                            // Message type 4, or anything above 11, lands here. The early return
                            // discards the partly filled payload.
                            Log.d("create XMPP", "createDataFromMessage: unknown messageType ${message.messageType}")
                            return null
                        }
                    }
                    if (options != null) {
                        val xmppOptions = Options()
                        // A Disappearing object is always created when options exist. Its ttl
                        // comes from options.disappearing and its start from options.expireTime.
                        xmppOptions.disappearing = Disappearing()
                        xmppOptions.disappearing!!.ttl = options.disappearing
                        xmppOptions.disappearing!!.start = options.expireTime
                        xmppOptions.isFavorite = options.isFavorite
                        xmppOptions.hiding = options.hiding
                        xmppOptions.isDelivered = options.isDelivered
                        xmppOptions.isRead = options.isRead
                        xmppOptions.isEdited = options.isEdited
                        data.options = xmppOptions
                    }
                    // A reply is marked with source type 1 and carries no chat ID.
                    if (reply != null) {
                        val source = Source()
                        source.type = 1
                        source.messageID = reply.messageId
                        source.senderID = reply.senderId
                        source.typeMessage = reply.typeMessage
                        data.source = source
                    }
                    // A forward is marked with source type 2 and is the only source that sets
                    // chatID. Because it is assigned after the reply, it replaces the reply when
                    // both are given.
                    if (forward != null) {
                        val source = Source()
                        source.type = 2
                        source.messageID = forward.messageId
                        source.senderID = forward.senderID
                        source.typeMessage = forward.typeMessage
                        source.chatID = forward.chatId
                        data.source = source
                    }
                    return data
                }
                // These packet types are readable by from() but cannot be built here; they log the
                // same message as the fallback branch below.
                3, 4, 5, 6, 7, 8 -> {
                    Log.d("create XMPP", "createDataFromMessage: only CHAT_MESSAGE_NEW and CHAT_MESSAGE_EDIT are supported")
                    return null
                }
                else -> {
                    Log.d("create XMPP", "createDataFromMessage: only CHAT_MESSAGE_NEW and CHAT_MESSAGE_EDIT are supported")
                    return null
                }
            }
        }

    }
}
