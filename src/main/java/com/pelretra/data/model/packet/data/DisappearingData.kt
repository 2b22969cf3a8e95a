/*
 * Lists the messages of one chat that are set to disappear, with their TTL and a timestamp.
 * Reading them is a single gson pass, and encryption is a no-op.
 */
package com.pelretra.data.model.packet.data

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.pelretra.application.utils.AesHelper

/**
 * Messages of a chat set to disappear (packet type 8). The JSON keys are chosen here after the
 * IDs and TTL names of Packet.createDisappearingPacket; no file pins them.
 */
data class DisappearingData(
    @Expose @SerializedName("chatID") var chatId: String? = null,
    @Expose @SerializedName("IDs") var ids: Array<String> = emptyArray(),
    @Expose @SerializedName("TTL") var ttl: Long? = null,
    @Expose @SerializedName("timestamp") var timestamp: Long = 0
) : Data {
    /**
     * Nothing in this packet is encrypted, so the key is ignored.
     */
    @Throws(Exception::class)
    override fun encrypt(key: ByteArray, aesHelper: AesHelper) {
    }

    @Throws(Exception::class)
    override fun decrypt(key: ByteArray, aesHelper: AesHelper) {
    }

    /**
     * Needs a chat ID and at least one message ID; ttl may be null and timestamp 0. Every
     * constructor parameter has a default, so if IDs is missing from the JSON, ids stays empty and
     * this returns false.
     */
    override fun isValid(packetType: Int, messageType: Int): Boolean = !chatId.isNullOrEmpty() && ids.isNotEmpty()

    companion object {
        // A null json gives null; otherwise every field that is absent keeps its default value.
        fun from(json: JsonObject?, packetType: Int, messageType: Int, gson: Gson): DisappearingData? =
            if (json == null) null else gson.fromJson(json, DisappearingData::class.java)
    }
}
