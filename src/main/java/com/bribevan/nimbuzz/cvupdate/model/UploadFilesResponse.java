package com.bribevan.nimbuzz.cvupdate.model;

import com.google.gson.annotations.SerializedName;
import com.bribevan.nimbuzz.models.ImageAvatarModel;

import java.util.List;

/**
 * Gson envelope of an upload/files answer: status ("Success" on success), message and the stored files.
 */
public class UploadFilesResponse {

    /**
     * The CV form treats any status other than "failed", null included, as success. data is null
     * when no files came back.
     */
    @SerializedName("status")
    private String mStatus;
    @SerializedName("message")
    private String mMessage;
    @SerializedName("data")
    private List<ImageAvatarModel> mData;

    public String getStatus() {
        return mStatus;
    }

    public String getMessage() {
        return mMessage;
    }

    public List<ImageAvatarModel> getData() {
        return mData;
    }
}
