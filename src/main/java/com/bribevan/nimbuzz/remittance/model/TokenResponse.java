package com.bribevan.nimbuzz.remittance.model;

import com.google.gson.annotations.SerializedName;

/**
 * The remittance server's OAuth token (password grant). The screens pass it to each other as JSON
 * and send it back as "Authorization: bearer &lt;access_token&gt;".
 */
public class TokenResponse {

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("token_type")
    private String tokenType;

    /**
     * Lifetime in seconds under OAuth 2.0. No getter reads it or tokenType.
     */
    @SerializedName("expires_in")
    private Long expiresIn;

    public String getAccessToken() {
        return accessToken;
    }
}
