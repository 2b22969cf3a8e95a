/*
 * Keeps at most one unsent draft per chat, keyed by the chat id. The reply, the link preview and
 * the attachment list are each stored in a single column through DraftConverter.
 * DraftModel.toDbStructure and toModel convert between this row and the model.
 */
package com.pelretra.data.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import app.data.converter.DraftConverter
import com.pelretra.data.model.DraftModel

/** Room table "Draft": what the user typed in a chat and has not sent. */
@Entity(tableName = "Draft")
@TypeConverters(DraftConverter::class)
data class DraftDbStructure(
    @PrimaryKey
    @ColumnInfo(name = "draft_chat_id")
    var chatId: String,
    @ColumnInfo(name = "draft_text")
    var text: String,
    @ColumnInfo(name = "draft_reply")
    var reply: MessageReplyDbStructure?,
    @ColumnInfo(name = "draft_url_info")
    var urlInfo: MessageUrlInfoDbStructure?,
    @ColumnInfo(name = "draft_attaches")
    var attaches: List<AttachmentDbStructure>?
) {
    /**
     * A null attachment list stays null rather than becoming an empty list.
     */
    fun toModel() = DraftModel(chatId, text, reply?.toModel(), urlInfo?.toModel(), attaches?.map { it.toModel() })
}
