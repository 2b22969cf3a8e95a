package com.pelretra.data.rest.dto.request

import com.google.gson.annotations.SerializedName

/** A new value for one field of the profile. */
class UpdateValueRequestDto(@SerializedName("value") val value: String)
