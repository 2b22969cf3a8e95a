package com.pelretra.application.utils

import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import com.pelretra.data.model.UrlInfo
import com.pelretra.data.model.UrlInfoTypes
import ezvcard.util.StringUtils
import io.reactivex.Single
import java.io.IOException
import java.net.IDN
import java.net.URL
import java.util.regex.Pattern
import javax.inject.Inject
import javax.inject.Singleton
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

@Singleton
class UrlParserUtil @Inject constructor() {

    private companion object {
        @Deprecated("for ipv4 addresses")
        private val IPV4_PATTERN = Pattern.compile("([0-9]{1,3}[.]){3}[0-9]{1,3}")
    }

    /**
     * Link previews keyed by the url argument of populateLinkUrlInfo; nothing in this class
     * removes entries.
     */
    private var recentUrlInfo = mutableMapOf<String, UrlInfo>()

    /**
     * Returns the first resolvable href of a head link whose href matches .ico, or null. absUrl
     * resolves relative paths against the page URL and gives an empty string when it cannot, so
     * such links are skipped.
     */
    private fun getFacIcon(doc: Document): String? {
        val selector = "link[href~=.*\\.ico]"
        for (e in doc.head().select(selector)) {
            val ret = e.absUrl("href")
            if (!TextUtils.isEmpty(ret)) {
                return ret
            }
        }
        return null
    }

    /**
     * rel must equal tagName as a whole, so "shortcut icon" only matches a link whose rel is
     * exactly that text.
     */
    private fun getLinkTag(doc: Document, tagName: String): String? {
        for (e in doc.select("link[rel=$tagName]")) {
            val ret = e.absUrl("href")
            if (!TextUtils.isEmpty(ret)) {
                return ret
            }
        }
        return null
    }

    /**
     * For youtube.com URLs with v=, the id is the text after v= up to any &ab; for example,
     * watch?v=abc&ab_channel=x gives img.youtube.com/vi/abc/mqdefault.jpg. Other domains use
     * og:image.
     */
    private fun getMediaThumbnail(url: String, domain: String, doc: Document) = when (domain) {
        "www.youtube.com" -> {
            if (url.contains("v=")) {
                "https://img.youtube.com/vi/" + url.substringAfter("v=").substringBefore("&ab") + "/mqdefault.jpg"
            } else {
                getMetaTag(doc, "og:image")
            }
        }

        "youtu.be" -> "https://img.youtube.com/vi/" + url.substringBefore('/') + "/mqdefault.jpg"
        else -> getMetaTag(doc, "og:image")
    }

    private fun getMetaTag(document: Document, tagName: String): String? {
        // Meta tags are matched by name first and by property second, since Open Graph tags
        // usually use property. Content is HTML-decoded, so an entity like &amp; becomes &.
        for (e in document.select("meta[name=$tagName]")) {
            val ret = e.attr("content")
            if (!TextUtils.isEmpty(ret)) {
                return Html.fromHtml(ret).toString()
            }
        }
        for (e in document.select("meta[property=$tagName]")) {
            val ret = e.attr("content")
            if (!TextUtils.isEmpty(ret)) {
                return Html.fromHtml(ret).toString()
            }
        }
        return null
    }

    /**
     * Cuts the fragment and then the query before the extension test, so a.png?w=1 is IMAGE. The
     * test is case-sensitive, so .PNG gives LINK, and EMPTY is never returned.
     */
    private fun getUrlType(url: String): UrlInfoTypes {
        val path = url.substringBefore('#').substringBefore('?')
        return when {
            path.contains(Regex("\\.(jpg|jpeg|png|bmp|tiff)$")) -> UrlInfoTypes.IMAGE
            path.contains(Regex("\\.(gif)$")) -> UrlInfoTypes.GIF
            else -> UrlInfoTypes.LINK
        }
    }

    /**
     * Rebuilds the URL from its protocol, host, port and file after passing the host through
     * IDN.toASCII. Empty or unparsable input gives "".
     */
    private fun normalizeUrl(urlString: String): String {
        try {
            if (urlString.isEmpty()) return ""
            val url = URL(urlString)
            val protocol = url.protocol
            val host = url.host
            val port = url.port
            val file = url.file

            val parts: Array<String> = host.split("\\.").toTypedArray()
            for (i in parts.indices) {
                try {
                    parts[i] = IDN.toASCII(parts[i])
                } catch (e: IllegalArgumentException) {
                    // A part rejected by IDN is kept unchanged and only logged.
                    Log.e("UrlParserUtil", e.localizedMessage)
                }
            }

            val newHost: String = StringUtils.join(parts.toList(), ".")
            return URL(protocol, newHost, port, file).toString()
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }


    /**
     * Throws when normalizeUrl gives "" or the fetch fails; getUrlInfoSync catches both cases.
     */
    @Throws(IOException::class)
    private fun populateLinkUrlInfo(url: String): UrlInfo {
        val normalizedUrl = normalizeUrl(url)
        val domain = URL(normalizedUrl).host
        val document = Jsoup.connect(normalizedUrl).get()
        // Title order: og:title, then a title meta tag, then the page's title element.
        val title = getMetaTag(document, "og:title") ?: getMetaTag(document, "title") ?: document.title()
        val description = getMetaTag(document, "og:description") ?: getMetaTag(document, "description")

        // Thumbnail order: YouTube image or og:image, then apple-touch-icon, then
        // apple-touch-icon-precomposed.
        var imageUrl = getMediaThumbnail(url, domain, document)
        if (imageUrl == null) {
            imageUrl = getLinkTag(document, "apple-touch-icon")
        }

        if (imageUrl == null) {
            imageUrl = getLinkTag(document, "apple-touch-icon-precomposed")
        }

        if (!imageUrl.isNullOrEmpty() && !imageUrl.startsWith("http://") && !imageUrl.startsWith("https://")) {
            imageUrl = if (imageUrl.startsWith("/")) URL(URL(normalizedUrl), imageUrl).toString() else "https://$imageUrl"
        }

        var faviconUrl = getFacIcon(document)
        if (faviconUrl == null) {
            faviconUrl = getLinkTag(document, "shortcut icon")
        }
        // When no icon link is found, /favicon.ico on the page host is assumed.
        faviconUrl = faviconUrl ?: "https://$domain/favicon.ico"
        val correctTitle = title ?: ""
        // An empty or missing description is replaced by the URL.
        val correctDescription = if (description.isNullOrEmpty()) url else description
        val correctImage = imageUrl?.let { normalizeUrl(it) } ?: ""
        val correctFavicon = normalizeUrl(faviconUrl)

        val urlType = getUrlType(url)
        return UrlInfo(
            url,
            domain,
            urlType,
            correctTitle,
            correctImage,
            url,
            correctFavicon,
            correctDescription
        ).also {
            // The cache key is the url argument, which getUrlInfoFromTextSync looks up in the same
            // form.
            recentUrlInfo[url] = it
        }
    }

    fun convertToUrl(text: String): String {
        val urlMatcher = Patterns.WEB_URL.matcher(text)
        while (urlMatcher.find()) {
            val matchedUrl = urlMatcher.group()
            if (matchedUrl.isNotEmpty()) {
                if ((matchedUrl.startsWith("rtsp://")) || (IPV4_PATTERN.matcher(matchedUrl).find())) {
                    continue
                }
                return matchedUrl
            }
        }
        return ""
    }

    /**
     * Emits an error when the text has no usable URL or the lookup returned null. The work runs at
     * subscription, so any network fetch happens on the subscribing thread.
     */
    fun getUrlInfoFromText(text: String): Single<UrlInfo> = Single.create { emitter ->
        getUrlInfoFromTextSync(text).let {
            if (it == null) {
                emitter.onError(Throwable("Current text isn't a url"))
            } else {
                emitter.onSuccess(it)
            }
        }
    }

    fun getUrlInfoFromTextSync(text: String): UrlInfo? {
        var currentUrl = convertToUrl(text)
        if (currentUrl.isNotEmpty()) {

            if (!currentUrl.startsWith("http://") && !currentUrl.startsWith("https://")) {
                currentUrl = "https://$currentUrl"
            }

            if (recentUrlInfo[currentUrl] != null) {
                return recentUrlInfo[currentUrl]
            }
            return getUrlInfoSync(currentUrl)
        } else {
            return null
        }
    }

    /**
     * Returns null for EMPTY and for any exception, which is only logged, so callers cannot tell a
     * failure from no result.
     */
    fun getUrlInfoSync(url: String): UrlInfo? {
        try {
            val urlType = getUrlType(url)
            return when (urlType) {
                // No network call here: the URL itself serves as the image, and the host comes
                // from parsing it.
                UrlInfoTypes.IMAGE, UrlInfoTypes.GIF -> UrlInfo(
                    url,
                    URL(url).host,
                    urlType,
                    "",
                    url,
                    "",
                    ""
                )
                UrlInfoTypes.LINK -> populateLinkUrlInfo(url)
                UrlInfoTypes.EMPTY -> null
            }
        } catch (e: Exception) {
            Log.e("UrlParserUtil", "getUrlInfo " + e.localizedMessage)
        }
        return null
    }
}
