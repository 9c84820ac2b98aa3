/*
 * Holds a Gson-parsed account lookup reply: a provider string, a numeric status code and a nested
 * dishhome Response with the account details. Gson fills the fields by reflection from the
 * annotated JSON keys, and there are no setters.
 */
package com.bribevan.nimbuzz.walletnew.model.dishhome;

import com.google.gson.annotations.SerializedName;

public class DishHomeAccResponse {

    @SerializedName("provider")
    private String provider;

    @SerializedName("response")
    private Response response;

    /**
     * Reads as 0 when status_code is absent from the JSON.
     */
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

    /**
     * Every value is wrapped in quotes, numbers included, so a status of 200 prints as status_code
     * = '200'.
     */
    @Override
    public String toString() {
        return
                "DishHomeAccResponse{" +
                        "status_code = '" + statusCode + '\'' +
                        ",provider = '" + provider + '\'' +
                        ",response = '" + response + '\'' +
                        "}";
    }
}
