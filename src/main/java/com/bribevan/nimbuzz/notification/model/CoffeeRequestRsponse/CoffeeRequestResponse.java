package com.bribevan.nimbuzz.notification.model.CoffeeRequestRsponse;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to accepting a coffee request: the code (1 on success) and the user who sent the request,
 * whose chat the app then opens.
 */
public class CoffeeRequestResponse {

    /**
     * Boxed, so it is null when absent. Also, equals(1) is false because 1 boxes to Integer;
     * compare with 1L.
     */
    @SerializedName("code")
    private Long mCode;
    @SerializedName("data")
    private Data mData;

    public Long getCode() {
        return mCode;
    }

    public Data getData() {
        return mData;
    }
}
