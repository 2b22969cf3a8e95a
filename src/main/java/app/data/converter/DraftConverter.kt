/*
 * Room column converters that store three parts of a draft as Gson JSON text. Null stays null in
 * both directions for each of them.
 */
package app.data.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelretra.data.db.entities.AttachmentDbStructure
import com.pelretra.data.db.entities.MessageReplyDbStructure
import com.pelretra.data.db.entities.MessageUrlInfoDbStructure

/** Stores a draft's reply, link preview and attachments as JSON. */
class DraftConverter {
    private val gson = Gson()
    /**
     * Keeps the element type at runtime, so Gson builds AttachmentDbStructure objects rather than
     * generic maps.
     */
    private val attachmentsType = object : TypeToken<List<AttachmentDbStructure>>() {}.type

    @TypeConverter
    fun fromReply(reply: MessageReplyDbStructure?): String? = reply?.let(gson::toJson)

    @TypeConverter
    fun toReply(json: String?): MessageReplyDbStructure? = json?.let { gson.fromJson(it, MessageReplyDbStructure::class.java) }

    @TypeConverter
    fun fromUrlInfo(urlInfo: MessageUrlInfoDbStructure?): String? = urlInfo?.let(gson::toJson)

    @TypeConverter
    fun toUrlInfo(json: String?): MessageUrlInfoDbStructure? = json?.let { gson.fromJson(it, MessageUrlInfoDbStructure::class.java) }

    @TypeConverter
    fun fromAttachments(attaches: List<AttachmentDbStructure>?): String? = attaches?.let(gson::toJson)

    @TypeConverter
    fun toAttachments(json: String?): List<AttachmentDbStructure>? = json?.let { gson.fromJson(it, attachmentsType) }
}
