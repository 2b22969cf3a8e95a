package com.pelretra.data.model.settings

/** A picture and its thumbnail. */
data class Avatar(var origin: String, var thrumb: String)
