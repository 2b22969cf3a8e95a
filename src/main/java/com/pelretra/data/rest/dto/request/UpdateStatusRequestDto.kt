package com.pelretra.data.rest.dto.request

import com.google.gson.annotations.SerializedName

/** Who may see one part of the profile. */
class UpdateStatusRequestDto(@SerializedName("status") val status: Int)
