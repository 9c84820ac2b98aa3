/*
 * Holds a token string with the "generateAt" number that came with it, as Gson reads them. The
 * number is kept as a boxed Long with no unit conversion.
 */
package com.bribevan.nimbuzz.lifestyle.model;

import com.google.gson.annotations.SerializedName;

public class Token {

    @SerializedName("generateAt")
    private Long mGenerateAt;
    @SerializedName("token")
    private String mToken;

    public Long getGenerateAt() {
        return mGenerateAt;
    }

    public void setGenerateAt(Long generateAt) {
        mGenerateAt = generateAt;
    }

    public String getToken() {
        return mToken;
    }

    public void setToken(String token) {
        mToken = token;
    }

}
