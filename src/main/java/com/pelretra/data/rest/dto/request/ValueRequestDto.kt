package com.pelretra.data.rest.dto.request

import com.google.gson.annotations.SerializedName

/** A phone number or e-mail to check, confirm or remove. */
class ValueRequestDto(@SerializedName("value") val value: String)
