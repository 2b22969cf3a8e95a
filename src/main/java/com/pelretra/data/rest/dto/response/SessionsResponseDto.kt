package com.pelretra.data.rest.dto.response

import com.google.gson.annotations.SerializedName

/** The devices signed in to the account, by session id. */
class SessionsResponseDto(@SerializedName("sessions") val sessions: Map<String, SessionInfoResponseDto>)
