/*
 * Wraps a reply from the server: a status text, a data string, a time value, an item count and a
 * message. Gson fills each from its named key, and any key that is missing stays null.
 */
package com.bribevan.nimbuzz.kkshops.model;

import com.google.gson.annotations.SerializedName;

public class ResponseData {

    @SerializedName("status")
    private String mStatus;
    /**
     * data is a String, so Gson reads a JSON string, number or boolean here as text; an object or
     * array under "data" makes it throw.
     */
    @SerializedName("data")
    private String mData;
    @SerializedName("time")
    private Long mTime;
    @SerializedName("itemCount")
    private Long mItemCount;
    @SerializedName("message")
    private String mMessage;

    /**
     * getCode and setCode read and write the value taken from the "status" key.
     */
    public String getCode() {
        return mStatus;
    }

    public String getData() {
        return mData;
    }

    public Long getTime() {
        return mTime;
    }

    public Long getmItemCount() {
        return mItemCount;
    }

    public String getmMessage() {
        return mMessage;
    }

    public void setCode(String mStatus) {
        this.mStatus = mStatus;
    }

    public void setData(String mData) {
        this.mData = mData;
    }

    public void setTime(Long mTime) {
        this.mTime = mTime;
    }

    public void setmItemCount(Long mItemCount) {
        this.mItemCount = mItemCount;
    }

    public void setmMessage(String mMessage) {
        this.mMessage = mMessage;
    }

}
