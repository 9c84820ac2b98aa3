/*
 * Wraps the server's status and message with a list of DataItem rows. Gson fills each field by its
 * JSON key, and getData returns that same list reference.
 */
package com.bribevan.nimbuzz.lifestyle.model.saleApprove;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The answer to a seller approving or cancelling a sale.
 */
public class SaleApproveResponse {

    @SerializedName("status")
    private String mStatus;

    @SerializedName("message")
    private String mMessage;

    @SerializedName("data")
    private List<DataItem> mData;

    public String getStatus() {
        return mStatus;
    }

    public String getMessage() {
        return mMessage;
    }

    public List<DataItem> getData() {
        return mData;
    }
}
