/*
 * Wraps a JSON reply with a product list under data and a flag under success. Gson fills both and
 * leaves either null when its key is absent, so unboxing getSuccess can throw.
 */
package com.bribevan.nimbuzz.kkshops.model.product;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HotdealsResponse {

    @SerializedName("data")
    private List<Products> mData;
    @SerializedName("success")
    private Boolean mSuccess;

    public List<Products> getData() {
        return mData;
    }

    public Boolean getSuccess() {
        return mSuccess;
    }

    public void setData(List<Products> mData) {
        this.mData = mData;
    }

    public void setSuccess(Boolean mSuccess) {
        this.mSuccess = mSuccess;
    }


}
