/*
 * Has the same shape as HotdealsResponse: a Products list under data and a Boolean under success.
 * Both stay null when Gson finds no matching key, so unboxing getSuccess directly can throw.
 */
package com.bribevan.nimbuzz.kkshops.model.product;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductListResponse {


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
