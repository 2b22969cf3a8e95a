package com.pelretra.data.rest.dto.request

import com.google.gson.annotations.SerializedName

/** The chats an action is for. */
class ChatIdsRequestDto(@SerializedName("chatIDs") val chatIds: List<String>)
