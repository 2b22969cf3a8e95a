package com.pelretra.data.rest.dto.response.outlook

import com.google.gson.annotations.SerializedName

/** An entry of an Outlook contact's emailAddresses (RowDto). */
class EmailDto(@SerializedName("name") val name: String?, @SerializedName("address") val address: String?)
