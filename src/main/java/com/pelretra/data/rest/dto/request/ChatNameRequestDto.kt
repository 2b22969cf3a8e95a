package com.pelretra.data.rest.dto.request

import com.google.gson.annotations.SerializedName

/** A group's new name. */
class ChatNameRequestDto(@SerializedName("name") val name: String)
