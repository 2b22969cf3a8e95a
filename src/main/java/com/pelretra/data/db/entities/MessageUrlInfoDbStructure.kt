/*
 * Holds a link preview that MessageUrlInfoConverter saves into a message's single urlInfo column.
 */
package com.pelretra.data.db.entities

import com.pelretra.data.model.UrlInfo
import com.pelretra.data.model.UrlInfoTypes

/** The link preview of a message, stored as JSON. */
data class MessageUrlInfoDbStructure(
    var urlTitle: String,
    var urlDescription: String,
    var urlImage: String,
    var parsedUrl: String,
    var pageIconUrl: String,
    var domain: String,
    var type: UrlInfoTypes
) {
    /**
     * The arguments follow UrlInfo's constructor order, not this class's, so the two must change
     * together.
     */
    fun toModel() = UrlInfo(parsedUrl, domain, type, urlTitle, urlImage, parsedUrl, pageIconUrl, urlDescription)
}
