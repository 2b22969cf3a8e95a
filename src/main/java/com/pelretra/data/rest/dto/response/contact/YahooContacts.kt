/*
 * Describes Yahoo's contacts answer for Gson: a list of contacts, each a list of typed fields. Any
 * level may be null when the key is absent.
 */
package com.pelretra.data.rest.dto.response.contact

import com.google.gson.annotations.SerializedName

/** The address book that Yahoo's contacts call returns. */
class YahooContacts(@SerializedName("contact") val contacts: List<YahooContact>?)

/**
 * A contact has no fixed columns; everything it holds arrives as an entry in its fields list.
 */
class YahooContact(@SerializedName("fields") val fields: List<YahooContactField>?)

/**
 * value is typed Any? because Gson then yields whatever JSON shape arrives: a string, a number, a
 * map or a list.
 */
class YahooContactField(@SerializedName("type") val type: String?, @SerializedName("value") val value: Any?)
