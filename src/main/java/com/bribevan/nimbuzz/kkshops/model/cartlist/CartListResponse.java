/*
 * Wraps the cart reply: the list of CartItem lines, the success flag, and totalAmount, which is
 * kept as a String exactly as sent and must be parsed before any arithmetic. A missing "data" key
 * leaves getData null rather than empty.
 */
package com.bribevan.nimbuzz.kkshops.model.cartlist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CartListResponse {

    @SerializedName("data")
    private List<CartItem> mData;
    @SerializedName("success")
    private Boolean mSuccess;
    @SerializedName("totalAmount")
    private String mTotalAmount;


    public List<CartItem> getData() {
        return mData;
    }

    public void setData(List<CartItem> data) {
        mData = data;
    }

    public Boolean getSuccess() {
        return mSuccess;
    }

    public void setSuccess(Boolean success) {
        mSuccess = success;
    }

    public String getmTotalAmount() {
        return mTotalAmount;
    }

    public void setmTotalAmount(String mTotalAmount) {
        this.mTotalAmount = mTotalAmount;

    }
}
