/*
 * Holds a token response that Gson reads from JSON. Each serialized key fills one private field,
 * but only the access token and the guid have getters; the other fields have none in this class.
 */
package com.pelretra.data.rest.dto.response.contact;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class YahooTokenResponse {

    @SerializedName("access_token")
    @Expose
    private String accessToken;
    @SerializedName("xoauth_yahoo_guid")
    @Expose
    private String xoauthYahooGuid;
    /**
     * Boxed Integer, so a missing "expires_in" key leaves this null rather than 0.
     */
    @SerializedName("expires_in")
    @Expose
    private Integer expiresIn;
    @SerializedName("token_type")
    @Expose
    private String tokenType;
    @SerializedName("refresh_token")
    @Expose
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getXoauthYahooGuid() {
        return xoauthYahooGuid;
    }
}
