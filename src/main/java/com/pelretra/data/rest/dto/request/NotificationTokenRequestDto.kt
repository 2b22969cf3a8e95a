package com.pelretra.data.rest.dto.request

import com.google.gson.annotations.SerializedName

/** Where push notifications for this device go. */
class NotificationTokenRequestDto(@SerializedName("token") val token: String)
