/*
 * Wraps a product list response: Gson fills data with Products entries, along with a numeric
 * status and a success flag.
 */
package com.bribevan.nimbuzz.kkshops.model.moreproduct;

import com.google.gson.annotations.SerializedName;
import com.bribevan.nimbuzz.kkshops.model.product.Products;

import java.util.List;

@SuppressWarnings("unused")
public class MoreProductResponse {

    /**
     * The same list reference is stored and returned, so a caller that adds to getData() changes
     * this response's list.
     */
    @SerializedName("data")
    private List<Products> mData;
    @SerializedName("status")
    private Long mStatus;
    @SerializedName("success")
    private Boolean mSuccess;

    public List<Products> getData() {
        return mData;
    }

    public Long getStatus() {
        return mStatus;
    }

    public Boolean getSuccess() {
        return mSuccess;
    }

    public void setData(List<Products> data) {
        mData = data;
    }

    public void setStatus(Long status) {
        mStatus = status;
    }

    public void setSuccess(Boolean success) {
        mSuccess = success;
    }
}
