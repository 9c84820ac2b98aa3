/*
 * Models one notification entry as Gson reads it: the message text plus nested Seen, Sender,
 * AdditionalInfo and PostData objects, each filled from its own JSON sub-object. A nested field
 * stays null when its key is absent, so callers must null-check before chaining getters such as
 * getSender().getName().
 */
package com.bribevan.nimbuzz.notification.model;

import com.google.gson.annotations.SerializedName;

public class Notification {
    @SerializedName("created_at")
    private Long mCreatedAt;
    @SerializedName("message")
    private String mMessage;
    @SerializedName("seen")
    private Seen mSeen;
    @SerializedName("sender")
    private Sender mSender;
    @SerializedName("additionalInfo")
    private AdditionalInfo additionalInfo;
    @SerializedName("type")
    private Long mType;
    @SerializedName("_id")
    private String m_id;
    @SerializedName("post")
    private PostData mPost;

    public AdditionalInfo getAdditionalInfo() {
        return additionalInfo;
    }

    public Long getCreatedAt() {
        return mCreatedAt;
    }

    public String getMessage() {
        return mMessage;
    }

    public Seen getSeen() {
        return mSeen;
    }

    public Sender getSender() {
        return mSender;
    }

    public Long getType() {
        return mType;
    }

    public String get_id() {
        return m_id;
    }

    public PostData getmPost() {
        return mPost;
    }

    public void setAdditionalInfo(AdditionalInfo additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public void setCreatedAt(Long mCreatedAt) {
        this.mCreatedAt = mCreatedAt;
    }

    public void setMessage(String mMessage) {
        this.mMessage = mMessage;
    }

    public void setSeen(Seen mSeen) {
        this.mSeen = mSeen;
    }

    public void setSender(Sender mSender) {
        this.mSender = mSender;
    }

    public void setType(Long mType) {
        this.mType = mType;
    }

    public void set_id(String m_id) {
        this.m_id = m_id;
    }

    public void setmPost(PostData mPost) {
        this.mPost = mPost;
    }

    @Override
    public String toString() {
        return "Notification{" +
                "mCreatedAt=" + mCreatedAt +
                ", mMessage='" + mMessage + '\'' +
                ", mSeen=" + mSeen +
                ", mSender=" + mSender +
                ", additionalInfo=" + additionalInfo +
                ", mType=" + mType +
                ", m_id='" + m_id + '\'' +
                ", mPost=" + mPost +
                '}';
    }
}
