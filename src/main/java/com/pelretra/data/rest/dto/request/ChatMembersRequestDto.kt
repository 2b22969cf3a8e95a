package com.pelretra.data.rest.dto.request

import com.google.gson.annotations.SerializedName

/** Users to add to a group. */
class ChatMembersRequestDto(@SerializedName("members") val members: List<String>)
