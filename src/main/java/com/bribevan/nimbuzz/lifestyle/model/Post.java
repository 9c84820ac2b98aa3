/*
 * Maps one post from JSON: author, body text, media lists, prices, counters and a set of yes or no
 * flags. Gson assigns every field from its annotated key, and the getters return the held objects
 * themselves, including the lists, so changing a returned list changes this post. All fields use
 * boxed or reference types, so any key absent from the JSON leaves null rather than zero or false.
 */
package com.bribevan.nimbuzz.lifestyle.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Post {

    @SerializedName("author")
    private Author mAuthor;
    /**
     * Elements are untyped, so Gson builds them as its generic shapes: JSON objects become maps,
     * arrays become lists, and numbers become Double.
     */
    @SerializedName("comment")
    private List<Object> mComment;
    /**
     * The count arrives as its own key and is not derived from the comment list's size, so the two
     * can differ.
     */
    @SerializedName("commentCount")
    private Long mCommentCount;
    @SerializedName("content")
    private String mContent;
    @SerializedName("delivery")
    private Delivery mDelivery;
    /**
     * Read as a Long, so a fractional JSON number here or in price makes Gson's parse fail instead
     * of rounding.
     */
    @SerializedName("discountedPrice")
    private Long mDiscountedPrice;
    @SerializedName("excerpt")
    private String mExcerpt;
    /**
     * String id, unlike the Long id used in the liked-record model.
     */
    @SerializedName("id")
    private String mId;
    /**
     * Typed list, so each element is bound to the Image model instead of a generic map.
     */
    @SerializedName("image")
    private List<Image> mImage;
    /**
     * Each flag can be null when its key is missing; test with Boolean.TRUE.equals rather than
     * unboxing to avoid a NullPointerException.
     */
    @SerializedName("isBlocked")
    private Boolean mIsBlocked;
    @SerializedName("isDelivered")
    private Boolean mIsDelivered;
    @SerializedName("isDraft")
    private Boolean mIsDraft;
    @SerializedName("isFriend")
    private Boolean mIsFriend;
    @SerializedName("isLiked")
    private Boolean mIsLiked;
    @SerializedName("isPaid")
    private Boolean mIsPaid;
    @SerializedName("isPublic")
    private Boolean mIsPublic;
    @SerializedName("isPublished")
    private Boolean mIsPublished;
    @SerializedName("isSale")
    private Boolean mIsSale;
    /**
     * A server-supplied total; toggling mIsLiked does not adjust it.
     */
    @SerializedName("likeCount")
    private Long mLikeCount;
    @SerializedName("locationName")
    private String mLocationName;
    /**
     * Kept as the raw date string with no parsing.
     */
    @SerializedName("postedDate")
    private String mPostedDate;
    @SerializedName("price")
    private Long mPrice;
    @SerializedName("replyCount")
    private Long mReplyCount;
    /**
     * Untyped like mComment, so tags and videos come back as maps, lists, strings or Doubles
     * depending on the JSON.
     */
    @SerializedName("tag")
    private List<Object> mTag;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("type")
    private String mType;
    @SerializedName("video")
    private List<Object> mVideo;

    public Author getAuthor() {
        return mAuthor;
    }

    public void setAuthor(Author author) {
        mAuthor = author;
    }

    public List<Object> getComment() {
        return mComment;
    }

    public void setComment(List<Object> comment) {
        mComment = comment;
    }

    public Long getCommentCount() {
        return mCommentCount;
    }

    public void setCommentCount(Long commentCount) {
        mCommentCount = commentCount;
    }

    public String getContent() {
        return mContent;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public Delivery getDelivery() {
        return mDelivery;
    }

    public void setDelivery(Delivery delivery) {
        mDelivery = delivery;
    }

    public Long getDiscountedPrice() {
        return mDiscountedPrice;
    }

    public void setDiscountedPrice(Long discountedPrice) {
        mDiscountedPrice = discountedPrice;
    }

    public String getExcerpt() {
        return mExcerpt;
    }

    public void setExcerpt(String excerpt) {
        mExcerpt = excerpt;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public List<Image> getImage() {
        return mImage;
    }

    public void setImage(List<Image> image) {
        mImage = image;
    }

    public Boolean getIsBlocked() {
        return mIsBlocked;
    }

    public void setIsBlocked(Boolean isBlocked) {
        mIsBlocked = isBlocked;
    }

    public Boolean getIsDelivered() {
        return mIsDelivered;
    }

    public void setIsDelivered(Boolean isDelivered) {
        mIsDelivered = isDelivered;
    }

    public Boolean getIsDraft() {
        return mIsDraft;
    }

    public void setIsDraft(Boolean isDraft) {
        mIsDraft = isDraft;
    }

    public Boolean getIsFriend() {
        return mIsFriend;
    }

    public void setIsFriend(Boolean isFriend) {
        mIsFriend = isFriend;
    }

    public Boolean getIsLiked() {
        return mIsLiked;
    }

    public void setIsLiked(Boolean isLiked) {
        mIsLiked = isLiked;
    }

    public Boolean getIsPaid() {
        return mIsPaid;
    }

    public void setIsPaid(Boolean isPaid) {
        mIsPaid = isPaid;
    }

    public Boolean getIsPublic() {
        return mIsPublic;
    }

    public void setIsPublic(Boolean isPublic) {
        mIsPublic = isPublic;
    }

    public Boolean getIsPublished() {
        return mIsPublished;
    }

    public void setIsPublished(Boolean isPublished) {
        mIsPublished = isPublished;
    }

    public Boolean getIsSale() {
        return mIsSale;
    }

    public void setIsSale(Boolean isSale) {
        mIsSale = isSale;
    }

    public Long getLikeCount() {
        return mLikeCount;
    }

    public void setLikeCount(Long likeCount) {
        mLikeCount = likeCount;
    }

    public String getLocationName() {
        return mLocationName;
    }

    public void setLocationName(String locationName) {
        mLocationName = locationName;
    }

    public String getPostedDate() {
        return mPostedDate;
    }

    public void setPostedDate(String postedDate) {
        mPostedDate = postedDate;
    }

    public Long getPrice() {
        return mPrice;
    }

    public void setPrice(Long price) {
        mPrice = price;
    }

    public Long getReplyCount() {
        return mReplyCount;
    }

    public void setReplyCount(Long replyCount) {
        mReplyCount = replyCount;
    }

    public List<Object> getTag() {
        return mTag;
    }

    public void setTag(List<Object> tag) {
        mTag = tag;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public List<Object> getVideo() {
        return mVideo;
    }

    public void setVideo(List<Object> video) {
        mVideo = video;
    }

}
