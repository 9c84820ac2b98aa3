package com.bribevan.nimbuzz.lifestyle.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A page of lifestyle posts (feed, search, stories, one's own posts) or the answer to a post
 * created, edited or deleted: status "success" and a message, the posts in data. A statusCode of
 * 503 marks maintenance.
 */
public class LifeStyleModel {

    @SerializedName("status")
    private String mStatus;

    @SerializedName("message")
    private String mMessage;

    /**
     * Null when the answer has no statusCode, so unboxing it for a check against 503 needs a null
     * test first.
     */
    @SerializedName("statusCode")
    private Integer mStatusCode;

    @SerializedName("data")
    private List<LifeStyleItem> mData;

    public String getStatus() {
        return mStatus;
    }

    public String getMessage() {
        return mMessage;
    }

    public Integer getStatusCode() {
        return mStatusCode;
    }

    public List<LifeStyleItem> getData() {
        return mData;
    }

    /**
     * The setters are the only way to change a parsed answer; Gson does not need them to fill it.
     */
    public void setStatus(String status) {
        mStatus = status;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public void setData(List<LifeStyleItem> data) {
        mData = data;
    }
}
