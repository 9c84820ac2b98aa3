package com.bribevan.nimbuzz.lifestyle.model.CommentReplyModel;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A page of a post's comments, or the comment just sent (data[0]).
 */
public class CommentModel {

    @SerializedName("status")
    private String mStatus;

    @SerializedName("message")
    private String mMessage;

    /**
     * Null when the key is absent. After a comment is sent, the new comment is the first entry.
     */
    @SerializedName("data")
    private List<Comment> mData;

    public String getStatus() {
        return mStatus;
    }

    public String getMessage() {
        return mMessage;
    }

    public List<Comment> getData() {
        return mData;
    }
}
