package com.bribevan.nimbuzz.cvupdate.model.pdf;

import com.google.gson.annotations.SerializedName;
import com.bribevan.nimbuzz.models.ImageAvatarModel;

/**
 * Gson envelope of the CV PDF answer; data is the stored file (callers read its public path).
 */
public class CvPdfResponse {

    @SerializedName("status")
    private String mStatus;
    @SerializedName("message")
    private String mMessage;
    /**
     * A single file object, unlike UploadFilesResponse's list. It is null when the answer has no
     * data key.
     */
    @SerializedName("data")
    private ImageAvatarModel mData;

    public String getStatus() {
        return mStatus;
    }

    public String getMessage() {
        return mMessage;
    }

    public ImageAvatarModel getData() {
        return mData;
    }
}
