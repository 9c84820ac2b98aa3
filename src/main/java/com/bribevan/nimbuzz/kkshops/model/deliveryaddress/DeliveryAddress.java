/*
 * Wraps a delivery-options response: a success flag, a numeric status, and a list of Region
 * entries under data, all filled by Gson from JSON.
 */
package com.bribevan.nimbuzz.kkshops.model.deliveryaddress;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class DeliveryAddress {

    /**
     * This is null when the data key is absent, so check it before iterating.
     */
    @SerializedName("data")
    private List<Region> mData;
    @SerializedName("status")
    private Long mStatus;
    @SerializedName("success")
    private Boolean mSuccess;

    public List<Region> getData() {
        return mData;
    }

    public Long getStatus() {
        return mStatus;
    }

    public Boolean getSuccess() {
        return mSuccess;
    }

    public void setData(List<Region> data) {
        mData = data;
    }

    public void setStatus(Long status) {
        mStatus = status;
    }

    public void setSuccess(Boolean success) {
        mSuccess = success;
    }

}
