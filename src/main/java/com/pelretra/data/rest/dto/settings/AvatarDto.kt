/*
 * Turns a CDN path into an Avatar of two signed URLs: the picture and its thumbnail. The
 * thumbnail's path is derived from the picture's path.
 */
package com.pelretra.data.rest.dto.settings

import com.google.gson.annotations.SerializedName
import com.pelretra.application.utils.UrlCreator
import com.pelretra.data.model.settings.Avatar

/** A picture on the CDN, by its path there. */
class AvatarDto(@SerializedName("origin") val origin: String?) {

    /**
     * Both addresses signed for the CDN; the thumbnail sits next to the picture, its file name
     * prefixed with "thumb_" (".../abc/p.jpg" has ".../abc/thumb_p.jpg").
     */
    fun toModel(urlCreator: UrlCreator): Avatar {
        // With no origin, both URLs are empty and nothing is signed.
        val path = origin ?: return Avatar("", "")
        // name is the index just past the last slash, or 0 when there is none. So "p.jpg" gives
        // "thumb_p.jpg".
        val name = path.lastIndexOf('/') + 1
        val thumb = path.substring(0, name) + "thumb_" + path.substring(name)
        // Both paths are signed separately by UrlCreator.
        return Avatar(urlCreator.makeUrl(path), urlCreator.makeUrl(thumb))
    }
}
