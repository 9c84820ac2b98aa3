package com.bribevan.nimbuzz.lifestyle.model.boostlist;

import com.google.gson.annotations.SerializedName;
import com.bribevan.nimbuzz.lifestyle.model.Video;
import com.bribevan.nimbuzz.models.AvatarModel;

import java.util.List;

public class Post {

    /**
     * Null when the "author" key is absent.
     */
    @SerializedName("author")
    private Author mAuthor;
    /**
     * Left as generic Objects, so callers must cast or inspect each element; commentCount is a
     * separate field, and nothing here keeps it in step with this list.
     */
    @SerializedName("comment")
    private List<Object> mComment;
    /**
     * Counts are boxed Longs that stay null when missing, so unboxing needs a null check.
     */
    @SerializedName("commentCount")
    private Long mCommentCount;
    @SerializedName("content")
    private String mContent;
    /**
     * Null when the post has no "delivery" object, so callers must check before reading area or
     * price.
     */
    @SerializedName("delivery")
    private Delivery mDelivery;
    /**
     * Nothing here relates this to price; both are filled independently from their own keys.
     */
    @SerializedName("discountedPrice")
    private Long mDiscountedPrice;
    @SerializedName("excerpt")
    private String mExcerpt;
    @SerializedName("id")
    private String mId;
    /**
     * Images are read as AvatarModel items rather than this package's Image class, so they take
     * AvatarModel's field keys.
     */
    @SerializedName("image")
    private List<AvatarModel> mImage;
    /**
     * Every flag below is a boxed Boolean, so a missing key leaves null rather than false, and a
     * plain if on it would throw.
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
    @SerializedName("likeCount")
    private Long mLikeCount;
    @SerializedName("locationName")
    private String mLocationName;
    /**
     * Elements are left as Gson's generic types, so callers must cast or inspect each one.
     */
    @SerializedName("log")
    private List<Object> mLog;
    /**
     * Kept as the raw string from JSON and never parsed here.
     */
    @SerializedName("postedDate")
    private String mPostedDate;
    @SerializedName("price")
    private Long mPrice;
    @SerializedName("replyCount")
    private Long mReplyCount;
    @SerializedName("title")
    private String mTitle;
    /**
     * Kept as a free string; no set of allowed values is enforced here.
     */
    @SerializedName("type")
    private String mType;
    /**
     * Uses the lifestyle Video model, and the list stays null when the key is absent, not empty.
     */
    @SerializedName("video")
    private List<Video> mVideo;

    /**
     * 
     * @return
     *     The author
     */
    public Author getAuthor() {
        return mAuthor;
    }

    /**
     * 
     * @return
     *     The comment
     */
    public List<Object> getComment() {
        return mComment;
    }

    /**
     * 
     * @return
     *     The commentCount
     */
    public Long getCommentCount() {
        return mCommentCount;
    }

    /**
     * 
     * @return
     *     The content
     */
    public String getContent() {
        return mContent;
    }

    /**
     * 
     * @return
     *     The delivery
     */
    public Delivery getDelivery() {
        return mDelivery;
    }

    /**
     * 
     * @return
     *     The discountedPrice
     */
    public Long getDiscountedPrice() {
        return mDiscountedPrice;
    }

    /**
     * 
     * @return
     *     The excerpt
     */
    public String getExcerpt() {
        return mExcerpt;
    }

    /**
     * 
     * @return
     *     The id
     */
    public String getId() {
        return mId;
    }

    /**
     * 
     * @return
     *     The image
     */
    public List<AvatarModel> getImage() {
        return mImage;
    }

    /**
     * 
     * @return
     *     The isBlocked
     */
    public Boolean getIsBlocked() {
        return mIsBlocked;
    }

    /**
     * 
     * @return
     *     The isDelivered
     */
    public Boolean getIsDelivered() {
        return mIsDelivered;
    }

    /**
     * 
     * @return
     *     The isDraft
     */
    public Boolean getIsDraft() {
        return mIsDraft;
    }

    /**
     * 
     * @return
     *     The isFriend
     */
    public Boolean getIsFriend() {
        return mIsFriend;
    }

    /**
     * 
     * @return
     *     The isLiked
     */
    public Boolean getIsLiked() {
        return mIsLiked;
    }

    /**
     * 
     * @return
     *     The isPaid
     */
    public Boolean getIsPaid() {
        return mIsPaid;
    }

    /**
     * 
     * @return
     *     The isPublic
     */
    public Boolean getIsPublic() {
        return mIsPublic;
    }

    /**
     * 
     * @return
     *     The isPublished
     */
    public Boolean getIsPublished() {
        return mIsPublished;
    }

    /**
     * 
     * @return
     *     The isSale
     */
    public Boolean getIsSale() {
        return mIsSale;
    }

    /**
     * 
     * @return
     *     The likeCount
     */
    public Long getLikeCount() {
        return mLikeCount;
    }

    /**
     * 
     * @return
     *     The locationName
     */
    public String getLocationName() {
        return mLocationName;
    }

    /**
     * 
     * @return
     *     The log
     */
    public List<Object> getLog() {
        return mLog;
    }

    /**
     * 
     * @return
     *     The postedDate
     */
    public String getPostedDate() {
        return mPostedDate;
    }

    /**
     * 
     * @return
     *     The price
     */
    public Long getPrice() {
        return mPrice;
    }

    /**
     * 
     * @return
     *     The replyCount
     */
    public Long getReplyCount() {
        return mReplyCount;
    }

    /**
     * 
     * @return
     *     The title
     */
    public String getTitle() {
        return mTitle;
    }

    /**
     * 
     * @return
     *     The type
     */
    public String getType() {
        return mType;
    }

    /**
     * 
     * @return
     *     The video
     */
    public List<Video> getVideo() {
        return mVideo;
    }

    /**
     * 
     * @param author
     *     The author
     */
    public void setAuthor(Author author) {
        this.mAuthor = author;
    }

    /**
     * 
     * @param comment
     *     The comment
     */
    public void setComment(List<Object> comment) {
        this.mComment = comment;
    }

    /**
     * 
     * @param commentCount
     *     The commentCount
     */
    public void setCommentCount(Long commentCount) {
        this.mCommentCount = commentCount;
    }

    /**
     * 
     * @param content
     *     The content
     */
    public void setContent(String content) {
        this.mContent = content;
    }

    /**
     * 
     * @param delivery
     *     The delivery
     */
    public void setDelivery(Delivery delivery) {
        this.mDelivery = delivery;
    }

    /**
     * 
     * @param discountedPrice
     *     The discountedPrice
     */
    public void setDiscountedPrice(Long discountedPrice) {
        this.mDiscountedPrice = discountedPrice;
    }

    /**
     * 
     * @param excerpt
     *     The excerpt
     */
    public void setExcerpt(String excerpt) {
        this.mExcerpt = excerpt;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(String id) {
        this.mId = id;
    }

    /**
     * 
     * @param image
     *     The image
     */
    public void setImage(List<AvatarModel> image) {
        this.mImage = image;
    }

    /**
     * 
     * @param isBlocked
     *     The isBlocked
     */
    public void setIsBlocked(Boolean isBlocked) {
        this.mIsBlocked = isBlocked;
    }

    /**
     * 
     * @param isDelivered
     *     The isDelivered
     */
    public void setIsDelivered(Boolean isDelivered) {
        this.mIsDelivered = isDelivered;
    }

    /**
     * 
     * @param isDraft
     *     The isDraft
     */
    public void setIsDraft(Boolean isDraft) {
        this.mIsDraft = isDraft;
    }

    /**
     * 
     * @param isFriend
     *     The isFriend
     */
    public void setIsFriend(Boolean isFriend) {
        this.mIsFriend = isFriend;
    }

    /**
     * 
     * @param isLiked
     *     The isLiked
     */
    public void setIsLiked(Boolean isLiked) {
        this.mIsLiked = isLiked;
    }

    /**
     * 
     * @param isPaid
     *     The isPaid
     */
    public void setIsPaid(Boolean isPaid) {
        this.mIsPaid = isPaid;
    }

    /**
     * 
     * @param isPublic
     *     The isPublic
     */
    public void setIsPublic(Boolean isPublic) {
        this.mIsPublic = isPublic;
    }

    /**
     * 
     * @param isPublished
     *     The isPublished
     */
    public void setIsPublished(Boolean isPublished) {
        this.mIsPublished = isPublished;
    }

    /**
     * 
     * @param isSale
     *     The isSale
     */
    public void setIsSale(Boolean isSale) {
        this.mIsSale = isSale;
    }

    /**
     * 
     * @param likeCount
     *     The likeCount
     */
    public void setLikeCount(Long likeCount) {
        this.mLikeCount = likeCount;
    }

    /**
     * 
     * @param locationName
     *     The locationName
     */
    public void setLocationName(String locationName) {
        this.mLocationName = locationName;
    }

    /**
     * 
     * @param log
     *     The log
     */
    public void setLog(List<Object> log) {
        this.mLog = log;
    }

    /**
     * 
     * @param postedDate
     *     The postedDate
     */
    public void setPostedDate(String postedDate) {
        this.mPostedDate = postedDate;
    }

    /**
     * 
     * @param price
     *     The price
     */
    public void setPrice(Long price) {
        this.mPrice = price;
    }

    /**
     * 
     * @param replyCount
     *     The replyCount
     */
    public void setReplyCount(Long replyCount) {
        this.mReplyCount = replyCount;
    }

    /**
     * 
     * @param title
     *     The title
     */
    public void setTitle(String title) {
        this.mTitle = title;
    }

    /**
     * 
     * @param type
     *     The type
     */
    public void setType(String type) {
        this.mType = type;
    }

    /**
     * 
     * @param video
     *     The video
     */
    public void setVideo(List<Video> video) {
        this.mVideo = video;
    }

}
