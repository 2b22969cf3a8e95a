/*
 * Stand-in for the QuickBlox SDK, which no registry serves: only the members that the app calls,
 * written from its callers.
 */
package com.quickblox.core.rest;

import android.text.TextUtils;
import android.util.Pair;

import com.quickblox.core.RestMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A request to the QuickBlox REST API: method, URL, parameters (repeatable ones as pairs), headers. */
public class RestRequest {
    private final Map<String, Object> parameters = new LinkedHashMap<>();
    private final List<Pair<String, Object>> pairParameters = new ArrayList<>();
    private final Map<String, String> headers = new HashMap<>();
    private RestMethod method;

    /** The API's URL of a path, e.g. {@code users/password/reset} for ("users", "password/reset"). */
    public static String buildUrl(Object... parts) {
        // The host is fixed in this stub, unlike the QuickBlox SDK, which takes the API endpoint
        // from its settings.
        return "https://api.quickblox.com/" + TextUtils.join("/", parts) + ".json";
    }

    public Map<String, Object> getParameters() {
        return parameters;
    }

    public List<Pair<String, Object>> getPairParameters() {
        return pairParameters;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setMethod(RestMethod method) {
        this.method = method;
    }
}
