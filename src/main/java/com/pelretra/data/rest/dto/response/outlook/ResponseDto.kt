package com.pelretra.data.rest.dto.response.outlook

import com.google.gson.annotations.SerializedName

/** Outlook's contacts answer: a page of contacts. */
class ResponseDto(@SerializedName("value") val value: List<RowDto>?)
