/*
 * Marks a profile change that carries no fields. Its encryption does nothing, and it is always
 * valid.
 */
package com.pelretra.data.model.packet.data

import com.google.gson.Gson
import com.google.gson.JsonObject

import com.pelretra.application.utils.AesHelper

/** A change to a user's profile (packet type 6). No code reads its fields. */
class ProfileSyncData : Data {
    @Throws(Exception::class)
    override fun encrypt(key: ByteArray, aesHelper: AesHelper) {
    }

    @Throws(Exception::class)
    override fun decrypt(key: ByteArray, aesHelper: AesHelper) {
    }

    /**
     * Always true, whatever the packet and message types.
     */
    override fun isValid(packetType: Int, messageType: Int): Boolean = true

    companion object {
        /**
         * A null json gives null; otherwise gson only creates an empty instance, because there are
         * no fields to fill.
         */
        fun from(json: JsonObject?, packetType: Int, messageType: Int, gson: Gson): ProfileSyncData? =
            if (json == null) null else gson.fromJson(json, ProfileSyncData::class.java)
    }
}
