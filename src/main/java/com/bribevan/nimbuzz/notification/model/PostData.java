/*
 * Describes the post attached to a notification: content, prices, visibility flags, counts, media,
 * tags, comments and delivery, each read by Gson from the key in its @SerializedName. The @Expose
 * marks only take effect when the Gson instance is built to exclude unmarked fields. Under that
 * setting isPlaying, which has no mark, is skipped both when reading and when writing. isPlaying
 * is state that callers set with setPlaying and read with getPlaying.
 */
package com.bribevan.nimbuzz.notification.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bribevan.nimbuzz.lifestyle.model.CommentReplyModel.Comment;
import com.bribevan.nimbuzz.lifestyle.model.Delivery;
import com.bribevan.nimbuzz.lifestyle.model.TagInfo;
import com.bribevan.nimbuzz.models.AvatarModel;

import java.util.List;

public class PostData
{
    @SerializedName("_id")
    @Expose
    private String mId;
    @SerializedName("commentCount")
    @Expose
    private Long mCommentCount;
    @SerializedName("content")
    @Expose
    private String mContent;
    /**
     * Both prices are Strings, so they are stored exactly as sent. Any arithmetic needs parsing
     * first, which throws NumberFormatException on text that is not a number.
     */
    @SerializedName("discountedPrice")
    @Expose
    private String mDiscountedPrice;
    @SerializedName("excerpt")
    @Expose
    private String mExcerpt;
    @SerializedName("image")
    @Expose
    private List<AvatarModel> mImage;
    /**
     * The flags are boxed Booleans with three states: true, false, or null when the key is absent.
     * A plain if on a getter therefore throws NullPointerException for a missing flag, while
     * Boolean.TRUE.equals(getIsPaid()) treats null as false.
     */
    @SerializedName("isBlocked")
    @Expose
    private Boolean mIsBlocked;
    @SerializedName("isDelivered")
    @Expose
    private Boolean mIsDelivered;
    @SerializedName("isDraft")
    @Expose
    private Boolean mIsDraft;
    @SerializedName("isLiked")
    @Expose
    private Boolean mIsLiked;
    @SerializedName("isPaid")
    @Expose
    private Boolean mIsPaid;
    @SerializedName("isPrivate")
    @Expose
    private Boolean mIsPrivate;
    @SerializedName("isPublic")
    @Expose
    private Boolean mIsPublic;
    @SerializedName("isPublished")
    @Expose
    private Boolean mIsPublished;
    @SerializedName("likeCount")
    @Expose
    private Long mLikeCount;
    /**
     * The date is kept as raw text; nothing here parses or checks its format.
     */
    @SerializedName("postedDate")
    @Expose
    private String mPostedDate;
    @SerializedName("price")
    @Expose
    private String mPrice;
    @SerializedName("title")
    @Expose
    private String mTitle;
    /**
     * This type is a String, whereas Notification's own type is a Long, so the two cannot be
     * compared directly.
     */
    @SerializedName("type")
    @Expose
    private String mType;
    /**
     * Fully qualified so the list holds the lifestyle package's Video. The simple name Video would
     * resolve to the class of that name in this package.
     */
    @SerializedName("video")
    @Expose
    private List<com.bribevan.nimbuzz.lifestyle.model.Video> mVideo;
    @SerializedName("isSale")
    @Expose
    private Boolean mIsSale;
    @SerializedName("tagInfo")
    @Expose
    private List<TagInfo> mTagInfo;
    @SerializedName("locationName")
    @Expose
    private String mLocationName;
    /**
     * The imported Comment is the nested class of CommentReplyModel, not a type in this package.
     */
    @SerializedName("comment")
    @Expose
    private List<Comment> mComment;
    @SerializedName("delivery")
    @Expose
    private Delivery mDelivery;

    private boolean isPlaying=false;

    /**
     * This is the only constructor. It sets just the id and leaves every other field null (or
     * false for isPlaying) until setters or Gson fill them.
     */
    public PostData(String mId) {
        this.mId = mId;
    }

    public List<Comment> getComment() {
        return mComment;
    }

    public Long getCommentCount() {
        return mCommentCount;
    }

    public String getContent() {
        return mContent;
    }

    public Delivery getDelivery() {
        return mDelivery;
    }

    public String getDiscountedPrice() {
        return mDiscountedPrice;
    }

    public String getExcerpt() {
        return mExcerpt;
    }

    public String getId() {
        return mId;
    }

    public List<AvatarModel> getImage() {
        return mImage;
    }

    public Boolean getIsBlocked() {
        return mIsBlocked;
    }

    public Boolean getIsDelivered() {
        return mIsDelivered;
    }

    public Boolean getIsDraft() {
        return mIsDraft;
    }

    public Boolean getIsLiked() {
        return mIsLiked;
    }

    public Boolean getIsPaid() {
        return mIsPaid;
    }

    public Boolean getIsPrivate() {
        return mIsPrivate;
    }

    public Boolean getIsPublic() {
        return mIsPublic;
    }

    public Boolean getIsPublished() {
        return mIsPublished;
    }

    public Long getLikeCount() {
        return mLikeCount;
    }

    public String getLocationName() {
        return mLocationName;
    }
    /**
     * Primitive boolean, so unlike the flag getters above it never returns null.
     */
    public boolean getPlaying() {
        return isPlaying;
    }

    public String getPostedDate() {
        return mPostedDate;
    }

    public String getPrice() {
        return mPrice;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getType() {
        return mType;
    }

    public List<com.bribevan.nimbuzz.lifestyle.model.Video> getVideo() {
        return mVideo;
    }

    public Boolean getmIsSale() {
        return mIsSale;
    }

    public List<TagInfo> getmTagInfo() {
        return mTagInfo;
    }

    public void setComment(List<Comment> mComment) {
        this.mComment = mComment;
    }

    public void setCommentCount(Long mCommentCount) {
        this.mCommentCount = mCommentCount;
    }

    public void setContent(String mContent) {
        this.mContent = mContent;
    }

    public void setDelivery(Delivery mDelivery) {
        this.mDelivery = mDelivery;
    }

    public void setDiscountedPrice(String mDiscountedPrice) {
        this.mDiscountedPrice = mDiscountedPrice;
    }

    public void setExcerpt(String mExcerpt) {
        this.mExcerpt = mExcerpt;
    }

    public void setId(String mId) {
        this.mId = mId;
    }

    public void setImage(List<AvatarModel> mImage) {
        this.mImage = mImage;
    }

    public void setIsBlocked(Boolean mIsBlocked) {
        this.mIsBlocked = mIsBlocked;
    }

    public void setIsDelivered(Boolean mIsDelivered) {
        this.mIsDelivered = mIsDelivered;
    }

    public void setIsDraft(Boolean mIsDraft) {
        this.mIsDraft = mIsDraft;
    }

    public void setIsLiked(Boolean mIsLiked) {
        this.mIsLiked = mIsLiked;
    }

    public void setIsPaid(Boolean mIsPaid) {
        this.mIsPaid = mIsPaid;
    }

    public void setIsPrivate(Boolean mIsPrivate) {
        this.mIsPrivate = mIsPrivate;
    }

    public void setIsPublic(Boolean mIsPublic) {
        this.mIsPublic = mIsPublic;
    }

    public void setIsPublished(Boolean mIsPublished) {
        this.mIsPublished = mIsPublished;
    }

    public void setLikeCount(Long mLikeCount) {
        this.mLikeCount = mLikeCount;
    }

    public void setLocationName(String mLocationName) {
        this.mLocationName = mLocationName;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public void setPostedDate(String mPostedDate) {
        this.mPostedDate = mPostedDate;
    }

    public void setPrice(String mPrice) {
        this.mPrice = mPrice;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public void setType(String mType) {
        this.mType = mType;
    }

    public void setVideo(List<com.bribevan.nimbuzz.lifestyle.model.Video> mVideo) {
        this.mVideo = mVideo;
    }

    public void setmIsSale(Boolean mIsSale) {
        this.mIsSale = mIsSale;
    }

    public void setmTagInfo(List<TagInfo> mTagInfo) {
        this.mTagInfo = mTagInfo;
    }


}
