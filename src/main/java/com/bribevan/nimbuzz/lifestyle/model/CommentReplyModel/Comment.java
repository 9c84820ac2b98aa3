/*
 * Holds one comment as Gson parses it from JSON. Gson fills the private fields by the keys in
 * their @SerializedName annotations, not through the setters. Each getter returns its field as
 * stored, so a key missing from the payload comes back as null, including the boxed Boolean and
 * Long values. Replies arrive nested in the same object as a list of Reply, which makes a
 * two-level thread.
 */
package com.bribevan.nimbuzz.lifestyle.model.CommentReplyModel;

import com.google.gson.annotations.SerializedName;
import com.bribevan.nimbuzz.lifestyle.model.Author;

import java.util.List;

public class Comment {

    /**
     * The comment text sits under the JSON key "message", though the getter is named getComment.
     */
    @SerializedName("message")
    private String mComment;

    /**
     * Declared as Object, so Gson accepts any JSON shape here: a string stays a String, a number
     * becomes a Double and an object becomes a map. Callers must check the type before casting.
     */
    @SerializedName("comment_id")
    private Object mCommentId;

    @SerializedName("commentedDate")
    private String mCreatedAt;

    @SerializedName("id")
    private String mId;

    /**
     * Object-typed like mCommentId, so a number under "post", such as 42, is read back as the
     * Double 42.0.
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
     * Boxed, so an absent key stays null, and callers must tell that apart from false before
     * unboxing; the accessors are getLiked and setLiked.
     */
    @SerializedName("isLiked")
    private Boolean isLiked;

    @SerializedName("likeCount")
    private Long likeCount;

    /**
     * Null, not an empty list, when the payload omits "replies".
     */
    @SerializedName("replies")
    private List<Reply> mReplies;

    public String getComment() {
        return mComment;
    }

    public Object getCommentId() {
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

    public Long getLikeCount() {
        return likeCount;
    }

    public Boolean getLiked() {
        return isLiked;
    }

    public String getMessageType() {
        return messageType;
    }

    public List<Reply> getReplies() {
        return mReplies;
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

    public String getUserName() {
        return mUserName;
    }

    public Author getmUser() {
        return mUser;
    }

    public void setComment(String mComment) {
        this.mComment = mComment;
    }

    public void setCommentId(Object mCommentId) {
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

    public void setLikeCount(Long likeCount) {
        this.likeCount = likeCount;
    }

    public void setLiked(Boolean liked) {
        isLiked = liked;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setReplies(List<Reply> mReplies) {
        this.mReplies = mReplies;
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

    public void setUserName(String mUserName) {
        this.mUserName = mUserName;
    }

    public void setmUser(Author mUser) {
        this.mUser = mUser;
    }
}
