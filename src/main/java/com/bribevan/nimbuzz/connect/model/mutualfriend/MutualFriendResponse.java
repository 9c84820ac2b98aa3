/*
 * Wraps a response whose "data" key holds a list of Friend entries, beside code, status,
 * status_code and time fields. Gson fills it through the annotations, and the setters only replace
 * values.
 */
package com.bribevan.nimbuzz.connect.model.mutualfriend;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MutualFriendResponse {

    /**
     * Both "code" and "status_code" are kept as separate fields; neither is derived from the
     * other.
     */
    @SerializedName("code")
    private Long mCode;
    /**
     * Null, not an empty list, when the response has no "data" key, so iterate only after a null
     * check.
     */
    @SerializedName("data")
    private List<Friend> mData;
    @SerializedName("status")
    private String mStatus;
    @SerializedName("status_code")
    private Long mStatusCode;
    @SerializedName("time")
    private Long mTime;

    public Long getCode() {
        return mCode;
    }

    public List<Friend> getData() {
        return mData;
    }

    public String getStatus() {
        return mStatus;
    }

    public Long getStatusCode() {
        return mStatusCode;
    }

    public Long getTime() {
        return mTime;
    }

    public void setCode(Long code) {
        mCode = code;
    }

    public void setData(List<Friend> data) {
        mData = data;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public void setStatusCode(Long statusCode) {
        mStatusCode = statusCode;
    }

    public void setTime(Long time) {
        mTime = time;
    }

}
