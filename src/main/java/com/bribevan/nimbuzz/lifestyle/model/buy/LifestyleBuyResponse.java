/*
 * Wraps the server's answer to buying a product: status and message strings beside a list of Datum
 * rows, each filled by Gson under its key and null when absent.
 */
package com.bribevan.nimbuzz.lifestyle.model.buy;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The order made for a product of a post (data[0]).
 */
public class LifestyleBuyResponse {

    @SerializedName("status")
    private String mStatus;

    @SerializedName("message")
    private String mMessage;

    @SerializedName("data")
    private List<Datum> mData;

    public String getStatus() {
        return mStatus;
    }

    public String getMessage() {
        return mMessage;
    }

    public List<Datum> getData() {
        return mData;
    }
}
