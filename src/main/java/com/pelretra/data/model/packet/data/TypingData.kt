/*
 * Carries only the chat ID of a typing or recording notice, with no-op encryption and a single
 * gson pass.
 */
package com.pelretra.data.model.packet.data

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.pelretra.application.utils.AesHelper

/** Typing and recording notices (packet type 4). The JSON key chatID is chosen here; no file pins it. */
data class TypingData(@Expose @SerializedName("chatID") var chatId: String? = null) : Data {
    @Throws(Exception::class)
    override fun encrypt(key: ByteArray, aesHelper: AesHelper) {
    }

    @Throws(Exception::class)
    override fun decrypt(key: ByteArray, aesHelper: AesHelper) {
    }

    /**
     * Valid with any non-empty chat ID; both type arguments are ignored.
     */
    override fun isValid(packetType: Int, messageType: Int): Boolean = !chatId.isNullOrEmpty()

    companion object {
        // A null json gives null; gson fills only chatID from the object.
        fun from(json: JsonObject?, packetType: Int, messageType: Int, gson: Gson): TypingData? =
            if (json == null) null else gson.fromJson(json, TypingData::class.java)
    }
}
