package com.bribevan.nimbuzz.easytaxi.model;

import com.google.gson.annotations.SerializedName;

/**
 * The taxi server's login answer: the token and its type, which go together into the
 * "Authorization" header of every later call.
 */
public class LoginResponseEasyTaxi {
    @SerializedName("access_token")
    private String mAccessToken;
    @SerializedName("token_type")
    private String mTokenType;

    public String getAccessToken() {
        return mAccessToken;
    }

    /**
     * The callers shown send "Bearer " plus the access token; they don't read this type.
     */
    public String getTokenType() {
        return mTokenType;
    }
}
