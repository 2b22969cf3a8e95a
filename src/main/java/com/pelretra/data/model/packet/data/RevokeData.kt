/*
 * Parses a revoke in one gson pass into a chat ID and the message options. Encryption does
 * nothing.
 */
package com.pelretra.data.model.packet.data

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.pelretra.application.utils.AesHelper
import com.pelretra.data.model.packet.Options

/** A message taken back (packet type 7). The JSON keys are chosen here; no file pins them. */
data class RevokeData(
    @Expose @SerializedName("chatID") var chatId: String? = null,
    @Expose @SerializedName("options") var options: Options? = null
) : Data {
    @Throws(Exception::class)
    override fun encrypt(key: ByteArray, aesHelper: AesHelper) {
    }

    @Throws(Exception::class)
    override fun decrypt(key: ByteArray, aesHelper: AesHelper) {
    }

    /**
     * Only the chat ID is checked; options may be null or empty.
     */
    override fun isValid(packetType: Int, messageType: Int): Boolean = !chatId.isNullOrEmpty()

    companion object {
        // A null json gives null; the options object is parsed directly into packet Options.
        fun from(json: JsonObject?, packetType: Int, messageType: Int, gson: Gson): RevokeData? =
            if (json == null) null else gson.fromJson(json, RevokeData::class.java)
    }
}
