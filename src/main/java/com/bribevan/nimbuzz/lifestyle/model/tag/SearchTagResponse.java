/*
 * Carries the users matching an @ search as TagUser entries, with status, message and a numeric
 * statusCode kept as a Long. Gson fills each field by its JSON key, and any absent key leaves that
 * getter returning null.
 */
package com.bribevan.nimbuzz.lifestyle.model.tag;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Users whose names start with what was typed after an @.
 */
public class SearchTagResponse {

    @SerializedName("status")
    private String mStatus;

    @SerializedName("message")
    private String mMessage;

    @SerializedName("statusCode")
    private Long mStatusCode;

    @SerializedName("data")
    private List<TagUser> mData;

    public String getStatus() {
        return mStatus;
    }

    public String getMessage() {
        return mMessage;
    }

    public Long getStatusCode() {
        return mStatusCode;
    }

    public List<TagUser> getData() {
        return mData;
    }
}
