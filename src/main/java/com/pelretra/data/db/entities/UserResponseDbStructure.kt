package com.pelretra.data.db.entities

import androidx.room.TypeConverters
import app.data.converter.StringListConverter

/** A user as the server sends it: the "User" columns less the online state. */
@TypeConverters(StringListConverter::class)
data class UserResponseDbStructure(
    var user_id: String,
    var qbId: Int,
    var snatchId: String,
    var dp: String?,
    var dpOriginal: String?,
    var isTerminated: Boolean,
    var isFriend: Boolean,
    var isBlocked: Boolean,
    var isFavorite: Boolean,
    var user_name: String,
    var visibilitystatus: Int?,
    var visibilitydp: Int?,
    var visibility: Int?,
    var user_hash: String?,
    var status: String?,
    var publicKey: String,
    var emails: List<String>,
    var phones: List<String>
)
