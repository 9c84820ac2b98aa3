/*
 * Payload under the "data" key of ServiceCategoryResponse, pairing a message string and a status
 * string with the list of ServicesCategory entries.
 */
package com.bribevan.nimbuzz.wallet.model.servicescategory;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("message")
    private String mMessage;
    /**
     * Null if the key is absent and empty if the JSON array is empty, so callers iterating it must
     * handle both cases.
     */
    @SerializedName("servicesCategory")
    private List<ServicesCategory> mServicesCategory;
    @SerializedName("status")
    private String mStatus;

    public String getMessage() {
        return mMessage;
    }

    public List<ServicesCategory> getServicesCategory() {
        return mServicesCategory;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public void setServicesCategory(List<ServicesCategory> servicesCategory) {
        mServicesCategory = servicesCategory;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

}
