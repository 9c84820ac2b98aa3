/*
 * Holds one reply to a comment, filled by Gson from keys like those of Comment, with some
 * differences. The parent link is a String under "parent". The reply carries an avatar and a vote
 * count but no like state and no nested list, so in this model a reply cannot hold further
 * replies. Fields whose keys are missing from the JSON stay null.
 */
package com.bribevan.nimbuzz.lifestyle.model.CommentReplyModel;

import com.google.gson.annotations.SerializedName;
import com.bribevan.nimbuzz.lifestyle.model.Author;

public class Reply {

    @SerializedName("message")
    private String mComment;

    /**
     * Exposed through getCommentId and setCommentId but read from the "parent" key. Unlike the
     * Object-typed id in Comment, a JSON number here is turned into its string form by Gson, while
     * a JSON object makes the parse fail.
     */
    @SerializedName("parent")
    private String mCommentId;

    @SerializedName("commentedDate")
    private String mCreatedAt;

    @SerializedName("id")
    private String mId;

    /**
     * Object-typed, so Gson keeps whatever JSON type arrives under "post"; a numeric id comes back
     * as a Double.
     */
    @SerializedName("post")
    private Object mLifestyleId;

    @SerializedName("status")
    private String mStatus;

    @SerializedName("updated_at")
    private String mUpdatedAt;

    @SerializedName("user_id")
    private Long mUserId;

    @SerializedName("user_name")
    private String mUserName;

    @SerializedName("author")
    private Author mUser;

    @SerializedName("image")
    private String image;

    @SerializedName("messageType")
    private String messageType;

    /**
     * A separate string from the nested author object under "author"; nothing here keeps the two
     * in step.
     */
    @SerializedName("user_image")
    private String mUserImage;

    /**
     * Boxed Long, null when "votes" is absent; a fractional JSON number here makes Gson fail the
     * whole parse.
     */
    @SerializedName("votes")
    private Long mVotes;

    public String getComment() {
        return mComment;
    }

    public String getCommentId() {
        return mCommentId;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public String getId() {
        return mId;
    }

    public String getImage() {
        return image;
    }

    public Object getLifestyleId() {
        return mLifestyleId;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getStatus() {
        return mStatus;
    }

    public String getUpdatedAt() {
        return mUpdatedAt;
    }

    public Long getUserId() {
        return mUserId;
    }

    public String getUserImage() {
        return mUserImage;
    }

    public String getUserName() {
        return mUserName;
    }

    public Long getVotes() {
        return mVotes;
    }

    public Author getmUser() {
        return mUser;
    }

    public void setComment(String mComment) {
        this.mComment = mComment;
    }

    public void setCommentId(String mCommentId) {
        this.mCommentId = mCommentId;
    }

    public void setCreatedAt(String mCreatedAt) {
        this.mCreatedAt = mCreatedAt;
    }

    public void setId(String mId) {
        this.mId = mId;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLifestyleId(Object mLifestyleId) {
        this.mLifestyleId = mLifestyleId;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setStatus(String mStatus) {
        this.mStatus = mStatus;
    }

    public void setUpdatedAt(String mUpdatedAt) {
        this.mUpdatedAt = mUpdatedAt;
    }

    public void setUserId(Long mUserId) {
        this.mUserId = mUserId;
    }

    public void setUserImage(String mUserImage) {
        this.mUserImage = mUserImage;
    }

    public void setUserName(String mUserName) {
        this.mUserName = mUserName;
    }

    public void setVotes(Long mVotes) {
        this.mVotes = mVotes;
    }

    public void setmUser(Author mUser) {
        this.mUser = mUser;
    }
}
