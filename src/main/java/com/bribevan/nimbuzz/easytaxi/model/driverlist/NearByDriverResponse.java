/*
 * Holds a decoded reply whose data key carries a list of NearByDriver entries, alongside message
 * and result strings; Gson fills each field from the key in its annotation, and the setters let
 * code build one by hand.
 */
package com.bribevan.nimbuzz.easytaxi.model.driverlist;

import com.google.gson.annotations.SerializedName;

public class NearByDriverResponse {
    @SerializedName("data")
    private java.util.List<NearByDriver> mData;
    @SerializedName("message")
    private String mMessage;
    @SerializedName("result")
    private String mResult;

    public java.util.List<NearByDriver> getData() {
        return mData;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getResult() {
        return mResult;
    }

    public void setData(java.util.List<NearByDriver> data) {
        mData = data;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public void setResult(String result) {
        mResult = result;
    }
}
