/*
 * Describes a call in the load-fund flow as a method, a target url and a parameter object, read
 * from or written to JSON by Gson.
 */
package com.bribevan.nimbuzz.walletnew.model.loadfund;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("method")
    private String method;

    /**
     * Params is kept as a raw Gson JsonObject rather than the typed Params class, so every key
     * received survives unchanged. Its toString prints it as compact JSON.
     */
    @SerializedName("params")
    private JsonObject params;

    @SerializedName("url")
    private String url;

    public String getMethod() {
        return method;
    }

    public JsonObject getParams() {
        return params;
    }

    public String getUrl() {
        return url;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setParams(JsonObject params) {
        this.params = params;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return
                "Data{" +
                        "method = '" + method + '\'' +
                        ",params = '" + params + '\'' +
                        ",url = '" + url + '\'' +
                        "}";
    }
}
