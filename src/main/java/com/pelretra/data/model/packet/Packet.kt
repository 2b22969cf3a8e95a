/*
 * Models the packets exchanged in chat: a header of ids, type codes and timestamps, and a `data`
 * payload whose concrete class depends on `typePacket` and `typeMessage`. Incoming JSON goes
 * through `from`, which lets Gson fill the header and then builds the payload separately through
 * `Data.from`. The companion factories build outgoing packets for messages, revokes, status
 * updates, typing, chat sync, disappearing and call events. All of them except `createCallPacket`
 * return null when the result fails `isValid`. `encrypt` and `decrypt` only hand the key to the
 * payload.
 */
package com.pelretra.data.model.packet

import android.text.TextUtils
import android.util.Log

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.pelretra.application.utils.AesHelper
import com.pelretra.application.utils.TimeUUID
import com.pelretra.data.model.Constants
import com.pelretra.data.model.chat.Attach
import com.pelretra.data.model.chat.Message
import com.pelretra.data.model.chat.MessageForward
import com.pelretra.data.model.chat.MessageOptions
import com.pelretra.data.model.chat.MessageReply
import com.pelretra.data.model.packet.data.ChatSyncData
import com.pelretra.data.model.packet.data.Data
import com.pelretra.data.model.packet.data.DisappearingData
import com.pelretra.data.model.packet.data.RevokeData
import com.pelretra.data.model.packet.data.StatusUpdateData
import com.pelretra.data.model.packet.data.TypingData

import java.util.Objects
import java.util.UUID

class Packet {
  @Expose
  @SerializedName("id")
  var id: String? = null // Id messages

  @Expose
  @SerializedName("updateTime")
  var updateTime: Long? = null

  @Expose
  @SerializedName("senderID")
  var senderID: String? = null

  /**
   * `isValid` accepts only 1 to 9; the factories below use 1 to 4 and 7 to 9.
   */
  @Expose
  @SerializedName("typePacket")
  var typePacket = 0 // Packet type -- Message, status of delivery, chatting state etc

  /**
   * Its upper bound depends on `typePacket` through `Constants.getMaxMessageType`.
   */
  @Expose
  @SerializedName("typeMessage")
  var typeMessage = 0 // Type of messages inside data object

  /**
   * May stay null; when set, `isValid` accepts only 1 to 3.
   */
  @Expose
  @SerializedName("typeChat")
  var typeChat: Int? = null

  /**
   * A value of 0 makes the packet invalid.
   */
  @Expose
  @SerializedName("timestamp")
  var timestamp: Long = 0 // Timestamp of packets

  /**
   * `from` always replaces this after Gson runs, so a parsed payload comes only from `Data.from`.
   */
  @Expose(deserialize = false)
  @SerializedName("data")
  var data: Data? = null // Packet payload, parsed separately by packet and message type

  /**
   * `updateTime` and `timestamp` are ignored, so two copies of a packet with different times are
   * equal; `hashCode` hashes the same six fields to stay consistent.
   */
  override fun equals(o: Any?): Boolean {
    if (this === o) return true
    if (o == null || javaClass != o.javaClass) return false
    val packet = o as Packet
    return typePacket == packet.typePacket && typeMessage == packet.typeMessage && id == packet.id && senderID == packet.senderID && typeChat == packet.typeChat && data == packet.data
  }

  /**
   * Checks run cheapest first: id present and UUID-shaped, type codes in range, optional chat
   * type, then a non-zero timestamp. For example, id "abc" fails at the UUID parse, and `typeChat`
   * 0 fails even though null would pass.
   */
  val isValid: Boolean
    get() {
      if (id == null || id!!.isEmpty()) {
        return false
      }
      try {
        UUID.fromString(id)
      } catch (ignored: IllegalArgumentException) {
        return false
      }

      if (typePacket < 1 || typePacket > 9) {
        return false
      }
      if (typeMessage < 1 || typeMessage > Constants.getMaxMessageType(typePacket)) {
        return false
      }
      if (typeChat != null) {
        if (typeChat!! < 1) {
          return false
        }
        if (typeChat!! > 3) {
          return false
        }
      }
      return timestamp != 0L
    }

  fun toJsonString(gson: Gson): String {
    return gson.toJson(this)
  }

  override fun hashCode(): Int {
    return Objects.hash(id, senderID, typePacket, typeMessage, typeChat, data)
  }

  /**
   * Leaves out the sender, the times and the payload.
   */
  override fun toString(): String {
    return "Packet{" +
      "id='" + id + '\'' +
      ", typePacket=" + typePacket +
      ", typeMessage=" + typeMessage +
      '}'
  }

  /**
   * Does nothing when there is no payload; cipher exceptions from the payload reach the caller.
   */
  @Throws(Exception::class)
  fun encrypt(key: ByteArray, aesHelper: AesHelper) {
    if (data != null) {
      data!!.encrypt(key, aesHelper)
    }
  }

  @Throws(Exception::class)
  fun decrypt(key: ByteArray, aesHelper: AesHelper) {
    if (data != null) {
      data!!.decrypt(key, aesHelper)
    }
  }

  /**
   * False for packets without a payload, such as call packets.
   */
  fun needsEncryption(): Boolean {
    return data != null && data!!.needsEncryption()
  }

  companion object {
    /**
     * The JSON is read twice: once as a tree, so the raw `data` object can be inspected, and once
     * by Gson into the header fields. Null, empty, malformed or non-object input such as "[]" or
     * "42" returns null instead of throwing.
     */
    fun from(json: String?, gson: Gson): Packet? {
      if (json == null) return null
      if (json.isEmpty()) return null
      var jsonElement: JsonElement? = null
      try {
        jsonElement = JsonParser.parseString(json)
      } catch (e: Exception) {
        // Malformed JSON yields no packet
      }

      if (jsonElement == null) return null
      if (!jsonElement.isJsonObject) return null
      val jsonObject = jsonElement.asJsonObject ?: return null
      // A Gson failure, for example a string where an int is expected, also yields null.
      val packet: Packet = try {
        gson.fromJson(json, Packet::class.java)
      } catch (e: Exception) {
        return null
      }
      var dataObject: JsonObject? = null
      if (jsonObject.has("data")) {
        val data = jsonObject.get("data")
        // A `data` that is a string, array or JSON null leaves the packet with no payload.
        if (data.isJsonObject) {
          dataObject = data.asJsonObject
        }
      }
      if (dataObject == null) {
        packet.data = null
      } else {
        // The header types have already been read, so they are passed along to pick the payload
        // class.
        packet.data = Data.from(dataObject, packet.typePacket, packet.typeMessage, gson)
      }
      return packet
    }

    /**
     * Only packet types 1 and 2 are built here; type 7 is redirected to a revoke, and all others
     * return null. `senderID` and `typeChat` are left unset.
     */
    fun createMessagePacket(
      message: Message?,
      attach: Attach? = null,
      options: MessageOptions? = null,
      reply: MessageReply? = null,
      forward: MessageForward? = null
    ): Packet? {
      if (message == null) {
        Log.d("create XMPP", "createMessagePacket: chatId is null or empty", );
        return null
      }
      when (message.packetType) {
        1, 2 -> {
          val packet = Packet()
          packet.id = message.id
          packet.typePacket = message.packetType
          packet.typeMessage = message.messageType
          packet.timestamp = message.timestamp
          // A null payload rejects the whole packet before validation.
          packet.data = Data.createDataFromMessage(message, attach, options, reply, forward)
          if (packet.data == null) {
            Log.d("create XMPP", "createMessagePacket: failed to create `data` for `packet`, it is null");
            return null
          }
          if (!packet.isValid) {
            Log.d("create XMPP", "createMessagePacket: resulting packet is not valid")
            return null
          }
          return packet
        }
        3, 4, 5, 6 -> {
          Log.d("create XMPP", "createMessagePacket: can not be used with packetType " + message.packetType);
          return null
        }
        // The message's own id becomes the revoke's packet id.
        7 -> return createRevokePacket(message.chatId, message.id, message.timestamp)
        else -> {
          Log.d("create XMPP", "createMessagePacket: can not be used with packetType " + message.packetType);
          return null
        }
      }
    }

    /**
     * Only events 1 and 2 are accepted. The packet uses type 9 with the event as message type,
     * carries no payload and is returned without an `isValid` check.
     */
    fun createCallPacket(event: Int, callId: String, timestamp: Long): Packet? {
      if (event > 0 && event <= 2) {
        if (callId.isEmpty()) {
          Log.d("create XMPP", "createCallPacket: callId is null or empty");
          return null
        }
        val packet = Packet()
        packet.id = callId
        packet.timestamp = timestamp
        packet.typePacket = 9
        packet.typeMessage = event
        return packet
      } else {
        Log.d("create XMPP", "createDisappearingPacket: unknown messageType: $event");
        return null
      }
    }

    /**
     * The id is a fresh time-based UUID and the time is the current clock. The caller's type codes
     * are checked only through `isValid`, so, for example, a `pTypePacket` of 10 yields null.
     */
    fun createChatSyncPacket(pTypePacket: Int, pTypeMessage: Int, chatId: String): Packet? {
      val packet = Packet()
      packet.id = TimeUUID.createUUID().toString()
      packet.timestamp = System.currentTimeMillis()
      packet.typePacket = pTypePacket
      packet.typeMessage = pTypeMessage
      packet.data = ChatSyncData().also { it.chatId = chatId }
      if (!packet.isValid) {
        Log.d("create XMPP", "createChatSyncPacket: resulting packet is not valid");
        return null
      }
      return packet
    }

    /**
     * Both ids must be non-empty; the message id must also pass the UUID check in `isValid`.
     */
    fun createRevokePacket(chatId: String?, messageId: String, time: Long): Packet? {
      if (TextUtils.isEmpty(chatId)) {
        Log.d("create XMPP", "createRevokePacket: chatId is null or empty");
        return null
      }
      if (TextUtils.isEmpty(messageId)) {
        Log.d("create XMPP", "createRevokePacket: messageId is null or empty");
        return null
      }
      val packet = Packet()
      packet.id = messageId
      packet.timestamp = time
      // Revokes always use message type 1.
      packet.typePacket = 7
      packet.typeMessage = 1
      packet.data = RevokeData().also { it.chatId = chatId }
      if (!packet.isValid) {
        Log.d("create XMPP", "createRevokePacket: resulting packet is not valid");
        return null
      }
      return packet
    }

    /**
     * Update types 1 to 9 pass the first check, but `isValid` still bounds them by the maximum for
     * packet type 3. Any value above that maximum returns null.
     */
    fun createStatusUpdatePacket(messageId: String, chatId: String, updateType: Int, timestamp: Long): Packet? {
      val packet = Packet()
      packet.id = messageId
      packet.timestamp = timestamp
      packet.typePacket = 3

      when (updateType) {
        1,
        2,
        3,
        4,
        5,
        6,
        7,
        8,
        9 -> {
          packet.typeMessage = updateType
          packet.data = StatusUpdateData().also { it.chatId = chatId }
          if (!packet.isValid) {
            Log.d("create XMPP", "createMessageStatusUpdatePacket: resulting packet is not valid");
            return null
          }
          return packet
        }
        else -> {
          Log.d("create XMPP",
            "createMessageStatusUpdatePacket, you can't send updateMessageStatus message with type $updateType");
          return null
        }
      }
    }

    /**
     * Only typing types 1 to 5 pass; the id and time are generated here, not supplied by the
     * caller.
     */
    fun createTypingPacket(chatId: String?, typingType: Int): Packet? {
      if (TextUtils.isEmpty(chatId)) {
        Log.d("create XMPP", "createRevokePacket: chatId is null or empty");
        return null
      }
      if (typingType <= 0 || typingType >= 6) {
        Log.d("create XMPP", "createRevokePacket: typingType is invalid");
        return null
      }
      val packet = Packet()
      packet.id = TimeUUID.createUUID().toString()
      packet.timestamp = System.currentTimeMillis()
      packet.typePacket = 4
      packet.typeMessage = typingType
      packet.data = TypingData().also { it.chatId = chatId }
      if (!packet.isValid) {
        Log.d("create XMPP", "createRevokePacket: resulting packet is not valid");
        return null
      }
      return packet
    }

    /**
     * The header takes `message.id` and the given timestamp. The same timestamp is also stored in
     * the payload.
     */
    fun createDisappearingPacket(
      chatId: String?, message: Message, disappearingType: Int, timestamp: Long, IDs: Array<String>?, TTL: Long?
    ): Packet? {
      if (TextUtils.isEmpty(chatId)) {
        Log.d("create XMPP", "createDisappearingPacket: chatId is null or empty");
        return null
      }
      if (IDs == null || IDs.isEmpty()) {
        Log.d("create XMPP", "createDisappearingPacket: IDs is null or empty");
        return null
      }
      // A null TTL is allowed; only an explicit 0 is rejected.
      if (TTL != null && TTL == 0L) {
        Log.d("create XMPP", "createDisappearingPacket: TTL is empty");
        return null
      }
      // Only type 1 passes this range check.
      if (disappearingType <= 0 || disappearingType >= 2) {
        Log.d("create XMPP", "createDisappearingPacket: unknown messageType: $disappearingType");
        return null
      }
      val packet = Packet()
      packet.id = message.id
      packet.timestamp = timestamp
      packet.typePacket = 8
      packet.typeMessage = disappearingType
      packet.data = DisappearingData(chatId, IDs, TTL, timestamp)
      if (!packet.isValid) {
        Log.d("create XMPP", "createDisappearingPacket: resulting packet is not valid");
        return null
      }
      return packet
    }
  }
}
