/*
 * Parses a chat change in two steps: gson reads chatID, then from() builds the chatSync object
 * through ChatSync's companion from(), chosen by message type. Encryption is a no-op in both
 * directions, and isValid looks only at the chat ID.
 */
package com.pelretra.data.model.packet.data

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.pelretra.application.utils.AesHelper
import com.pelretra.data.model.packet.sync.ChatSync

/**
 * A change to a chat (packet type 5): members, name, avatar, mute and the like. The change sits
 * under its own key, chatSync, and its class depends on the message type. Both keys are chosen
 * here; no file pins them.
 */
data class ChatSyncData(
    @Expose @SerializedName("chatID") var chatId: String? = null,
    @Expose(deserialize = false) @SerializedName("chatSync") var chatSync: ChatSync? = null
) : Data {
    @Throws(Exception::class)
    override fun encrypt(key: ByteArray, aesHelper: AesHelper) {
    }

    @Throws(Exception::class)
    override fun decrypt(key: ByteArray, aesHelper: AesHelper) {
    }

    /**
     * chatSync is not checked, so a packet with a chat ID and no chatSync object still passes.
     */
    override fun isValid(packetType: Int, messageType: Int): Boolean = !chatId.isNullOrEmpty()

    companion object {
        fun from(json: JsonObject?, packetType: Int, messageType: Int, gson: Gson): ChatSyncData? {
            if (json == null) return null
            val data = gson.fromJson(json, ChatSyncData::class.java)
            val chatSync = json.get("chatSync")
            // A chatSync that is missing, or is not a JSON object, leaves the field unset; the
            // message type, not the JSON, picks the class that is built.
            if (chatSync != null && chatSync.isJsonObject) {
                data.chatSync = ChatSync.Companion.`$$INSTANCE`.from(messageType, chatSync.asJsonObject, gson)
            }
            return data
        }
    }
}
