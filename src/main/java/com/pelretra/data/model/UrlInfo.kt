/*
 * Holds a URL's domain, type and text fields, and maps them to MessageUrlInfoDbStructure for
 * storage.
 */
package com.pelretra.data.model

import com.pelretra.data.db.entities.MessageUrlInfoDbStructure

data class UrlInfo(
    var url: String,
    var domain: String,
    var type: UrlInfoTypes,
    var urlTitle: String = "",
    var urlImage: String = "",
    var parsedUrl: String = "",
    var pageIconUrl: String = "",
    var urlDescription: String = ""
) {
    companion object {
        /**
         * Shared instance with blank url and domain, type EMPTY, and every other field at its
         * default.
         */
        val EMPTY = UrlInfo("", "", UrlInfoTypes.EMPTY)
    }

    // Falls back to the image URL when no URL is set
    val contentUrl: String
        get() = if (url.isEmpty()) urlImage else url

    /**
     * Arguments are positional, so their order must match the structure's constructor; url itself
     * is not passed.
     */
    fun toDbStructure() = MessageUrlInfoDbStructure(
        urlTitle,
        urlDescription,
        urlImage,
        parsedUrl,
        pageIconUrl,
        domain,
        type
    )
}
