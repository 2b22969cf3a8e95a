package com.pelretra.data.rest.dto.request

import com.google.gson.annotations.SerializedName

/** The account's password, as its SHA-256, to close the account. */
class TerminateProfileRequestDto(@SerializedName("password") val password: String?)
