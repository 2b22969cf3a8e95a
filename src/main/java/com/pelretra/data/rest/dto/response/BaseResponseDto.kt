package com.pelretra.data.rest.dto.response

import com.google.gson.annotations.SerializedName

/** Every answer of the back end: what was asked for, in "result". */
class BaseResponseDto<T>(@SerializedName("result") val result: T)
