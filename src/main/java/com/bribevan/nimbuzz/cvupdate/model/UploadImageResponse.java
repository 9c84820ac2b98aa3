package com.bribevan.nimbuzz.cvupdate.model;

import com.google.gson.annotations.SerializedName;
import com.bribevan.nimbuzz.models.AvatarModel;

import java.util.List;

/**
 * Gson envelope of an upload/images answer: status ("Success" on success), message and picture/thumbnail pairs.
 */
public class UploadImageResponse {

    @SerializedName("status")
    private String mStatus;
    @SerializedName("message")
    private String mMessage;
    /**
     * Each entry is one AvatarModel. The list is null, not empty, when the answer has no data key.
     */
    @SerializedName("data")
    private List<AvatarModel> mData;

    public String getStatus() {
        return mStatus;
    }

    public String getMessage() {
        return mMessage;
    }

    public List<AvatarModel> getData() {
        return mData;
    }
}
