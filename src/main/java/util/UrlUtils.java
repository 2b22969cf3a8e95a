/*
 * Splits URLs into parts. toBaseUrl keeps the protocol, authority and path and drops the query and
 * fragment. parseQuery turns a URI's raw query into decoded key/value entries kept in query order.
 */
package util;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

public class UrlUtils {

    public static String toBaseUrl(String urlStr){
        String baseUrl = null;
        try {
            URL url = new URL(urlStr);
            baseUrl = url.getProtocol() + "://" + url.getAuthority() + url.getPath();
        } catch (MalformedURLException e) {
            Logger.logDebug("Error while parsing Url from response params :" + e.getLocalizedMessage());
        }
        return baseUrl;
    }

    public static Map<String, Object> parseQuery(URI url)
            throws UnsupportedEncodingException {
        // LinkedHashMap keeps query order; a repeated key keeps its first position but takes the
        // last value.
        Map<String, Object> params = new LinkedHashMap<String, Object>();
        String query = url.getRawQuery();
        // A URI with no query has a null raw query, on which split throws NullPointerException.
        String[] pairs = query.split("&");
        for (String pair : pairs) {
            int idx = pair.indexOf("=");
            // Example: "a=1&b&c=" gives a→"1", b→null, c→null. A pair with no "=", or one starting
            // with "=", becomes the whole undecoded key.
            String key = idx > 0 ? URLDecoder.decode(pair.substring(0, idx), "UTF-8") : pair;
            String value = idx > 0 && pair.length() > idx + 1 ? URLDecoder.decode(pair.substring(idx + 1), "UTF-8") : null;
            params.put(key, value);
        }
        return params;
    }

}
