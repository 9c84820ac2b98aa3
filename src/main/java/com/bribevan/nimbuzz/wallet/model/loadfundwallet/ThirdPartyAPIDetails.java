/*
 * Holds a url, a method string and a request body, read from JSON by Gson.
 */
package com.bribevan.nimbuzz.wallet.model.loadfundwallet;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class ThirdPartyAPIDetails {

    @SerializedName("body")
    private JsonObject mBody;
    @SerializedName("methood")
    private String mMethood;
    @SerializedName("url")
    private String mUrl;

    public JsonObject getBody() {
        return mBody;
    }

    public String getMethood() {
        return mMethood;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setBody(JsonObject body) {
        mBody = body;
    }

    public void setMethood(String methood) {
        mMethood = methood;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

}
