/*
 * Top-level wrapper for a bill lookup reply: the provider name, a numeric status code and the
 * nested neabill Response with customer and bill details. Gson fills it from the lowercase keys,
 * and the setters allow building it in code.
 */
package com.bribevan.nimbuzz.walletnew.model.neabill;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class NeaBillDetailResponse {

    @SerializedName("provider")
    private String provider;

    /**
     * Null when the reply has no response key, so it must be checked before any bill details are
     * read.
     */
    @SerializedName("response")
    private Response response;

    @SerializedName("status_code")
    private int statusCode;

    public String getProvider() {
        return provider;
    }

    public Response getResponse() {
        return response;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public String toString() {
        return
                "NeaBillDetailResponse{" +
                        "status_code = '" + statusCode + '\'' +
                        ",provider = '" + provider + '\'' +
                        ",response = '" + response + '\'' +
                        "}";
    }
}
