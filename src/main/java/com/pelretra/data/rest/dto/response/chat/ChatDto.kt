/*
 * Describes a chat as the server sends it, and converts it to the app's Chat. toModel turns the
 * type code into Type via Type.from and puts the avatar path into both avatar fields. It also
 * replaces absent admins, avatar and lastRead with empty values, so the model has no nulls there.
 */
package com.pelretra.data.rest.dto.response.chat

import com.google.gson.annotations.SerializedName
import com.pelretra.data.model.chat.Chat
import com.pelretra.data.model.chat.Type
import com.pelretra.data.model.settings.Avatar

/** A chat as the server sends it: type 1 a dialog, 3 a group; the avatar is the picture's path on the CDN. */
class ChatDto(
    @SerializedName("chatID") val id: String,
    @SerializedName("type") val type: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("snatchID") val snatchId: String?,
    @SerializedName("avatar") val avatar: String?,
    @SerializedName("members") val members: List<String>,
    @SerializedName("admins") val admins: List<String>?,
    @SerializedName("createTime") val createTime: Long,
    @SerializedName("updateTime") val updateTime: Long,
    @SerializedName("hash") val hash: String?,
    @SerializedName("lastRead") val lastRead: String?,
    @SerializedName("options") val options: ChatOptionsDto
) {
    /**
     * The raw path goes into both avatar fields unsigned, or "" when there is no avatar. A chat
     * with null admins ends up with an empty admin list.
     */
    fun toModel() = Chat(
        id, Type.from(type), name, snatchId, Avatar(avatar ?: "", avatar ?: ""), members, admins ?: emptyList(),
        createTime, updateTime, hash, null, lastRead ?: "", options.`toModel$app_release`()
    )
}
