/*
 * Turns a path into a signed CDN URL by joining relative paths to the CDN base and appending the
 * stored profile's key-pair id, signature and policy as query parameters.
 */
package com.pelretra.application.utils

import app.data.repository2.PreferencesRepository2
import com.pelretra.data.model.Constants
import java.util.Locale

class UrlCreator(private val preferencesRepository: PreferencesRepository2) {
    fun makeUrl(path: String?): String {

        val userProfile = preferencesRepository.getProfile()
        // With no stored profile the path is returned unsigned, and a null path becomes an empty
        // string.
        if (userProfile == null)
            return path ?: ""
        val key = userProfile.keyPairId()
        val sig = userProfile.signature()
        val pol = userProfile.policy()

        if (path.isNullOrEmpty()) return ""
        var newPath: String = path ?: ""
        if (newPath.startsWith(Constants.Urls.CDN_URL)) {
            // already a CDN URL: sign it only if it carries no signature yet
            val lowerCase = newPath.lowercase(Locale.ENGLISH)
            // Lowercasing lets this match an existing Key-Pair-Id in any casing, so a signed URL
            // is not signed twice.
            if (!lowerCase.contains("key-pair-id")) {
                newPath += String.format("?Key-Pair-Id=%s&Signature=%s&Policy=%s", key, sig, pol)
            }
        } else {
            // For example, "img/a.png" becomes "/img/a.png" before the CDN base is prepended.
            if (!newPath.startsWith("/"))
            //add / before joining the path to the CDN url
                newPath = "/$newPath"
            newPath = Constants.Urls.CDN_URL + newPath + String.format(
                "?Key-Pair-Id=%s&Signature=%s&Policy=%s",
                key, sig, pol
            )
        }

        return newPath
    }


}
