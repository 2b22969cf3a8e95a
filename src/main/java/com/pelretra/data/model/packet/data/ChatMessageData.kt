/*
 * Parses a chat message's data in two steps: gson fills the plain fields, then from() reads the
 * raw attach object into the class that the message type selects. encrypt and decrypt rewrite text
 * in place and hand the same key to the attach. So decrypt must run after from(), or a still-null
 * attach is simply skipped. isValid checks the text for type 1 and defers to the attach for every
 * other type.
 */
package com.pelretra.data.model.packet.data

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.pelretra.application.utils.AesHelper
import com.pelretra.data.model.packet.Options
import com.pelretra.data.model.packet.Source
import com.pelretra.data.model.packet.attach.Attach
import com.pelretra.data.model.packet.attach.CallAttach
import com.pelretra.data.model.packet.attach.ContactAttach
import com.pelretra.data.model.packet.attach.FileAttach
import com.pelretra.data.model.packet.attach.ImageAttach
import com.pelretra.data.model.packet.attach.LocationAttach
import com.pelretra.data.model.packet.attach.StickerAttach
import com.pelretra.data.model.packet.attach.VideoAttach
import com.pelretra.data.model.packet.attach.VoiceAttach

/**
 * A new or edited chat message (packet types 1 and 2). The JSON keys chatID and senderID are
 * chosen in the wire's ID casing; no file pins them. Only the text and the attach are encrypted.
 */
data class ChatMessageData(
    @Expose @SerializedName("chatID") var chatId: String? = null,
    @Expose @SerializedName("senderID") var senderId: String? = null,
    @Expose @SerializedName("text") var text: String? = null,
    // Its class depends on the message type, so from() reads it.
    @Expose(deserialize = false) @SerializedName("attach") var attach: Attach? = null,
    @Expose @SerializedName("options") var options: Options? = null,
    @Expose @SerializedName("source") var source: Source? = null
) : Data {
    /**
     * A sticker message with no text gives false, because StickerAttach keeps Attach's default of
     * false.
     */
    override fun needsEncryption(): Boolean = !text.isNullOrEmpty() || attach?.needsEncryption() == true

    @Throws(Exception::class)
    override fun encrypt(key: ByteArray, aesHelper: AesHelper) {
        // Replaces text with the result in place, so a second call works on the already replaced
        // text; a null text stays null.
        text?.let { text = aesHelper.encrypt(key, it) }
        // The shown attach classes keep Attach's no-op encrypt, so their fields are left as they
        // are.
        attach?.encrypt(key, aesHelper)
    }

    @Throws(Exception::class)
    override fun decrypt(key: ByteArray, aesHelper: AesHelper) {
        // Mirrors encrypt with the same key and helper, and also changes the object in place.
        text?.let { text = aesHelper.decrypt(key, it) }
        attach?.decrypt(key, aesHelper)
    }

    /** A text message (type 1) needs its text; every other type needs a valid attach. */
    override fun isValid(packetType: Int, messageType: Int): Boolean =
        if (messageType == 1) !text.isNullOrEmpty() else attach?.isValid(packetType, messageType) == true

    companion object {
        fun from(json: JsonObject?, packetType: Int, messageType: Int, gson: Gson): ChatMessageData? {
            if (json == null) return null
            // attach is declared as the interface Attach, so gson cannot build it from the field
            // type; if the given Gson honours @Expose, deserialize = false keeps it out of this
            // step.
            val data = gson.fromJson(json, ChatMessageData::class.java)
            val attach = json.get("attach")
            val attachClass = attachClass(messageType)
            // A missing attach, or a string or array attach, or an unmapped type such as 1 or 4,
            // means this step sets nothing.
            if (attach != null && attach.isJsonObject && attachClass != null) {
                data.attach = gson.fromJson(attach, attachClass)
            }
            return data
        }

        /**
         * Message types 2 and 11 share ImageAttach. Type 1 and any unlisted type give null, so no
         * attach is read for them.
         */
        private fun attachClass(messageType: Int): Class<out Attach>? = when (messageType) {
            2, 11 -> ImageAttach::class.java
            3 -> VoiceAttach::class.java
            5 -> VideoAttach::class.java
            6 -> FileAttach::class.java
            7 -> StickerAttach::class.java
            8 -> CallAttach::class.java
            9 -> LocationAttach::class.java
            10 -> ContactAttach::class.java
            else -> null
        }
    }
}
