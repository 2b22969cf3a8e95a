package com.pelretra.data.model.chat

import com.pelretra.data.rest.dto.request.Disappearing

/** A chat's settings: muted between two times (an end of -1 is for ever), archived, disappearing, hidden. */
data class Options(
    var muteStart: Long,
    var muteEnd: Long,
    var archive: Boolean,
    var disappearing: Disappearing,
    var hiding: Boolean
)
