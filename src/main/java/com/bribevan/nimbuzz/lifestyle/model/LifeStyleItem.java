/*
 * Models one lifestyle post as Gson reads it from JSON. Each @SerializedName field maps one JSON
 * key, and nested values such as the author, delivery, images, videos, tags, poll, seller
 * statistics and further posts of this same type are parsed into their own classes. Almost every
 * field is a boxed type or a list, so a key missing from the JSON leaves null rather than 0 or
 * false. isPlaying is kept apart from the JSON and changes only through setPlaying. Hashing rests
 * on the id alone, while equality also weighs content, flags, counts and isPlaying, so an item
 * keeps its hash when mutated but can stop equalling an earlier copy.
 */
package com.bribevan.nimbuzz.lifestyle.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bribevan.nimbuzz.lifestyle.model.CommentReplyModel.Comment;
import com.bribevan.nimbuzz.lifestyle.model.sellar.statistics.StatisticsData;
import com.bribevan.nimbuzz.models.PollModel;
import com.bribevan.nimbuzz.models.VerifiedSeller;

import java.util.List;
import java.util.Objects;

public class LifeStyleItem {

    @SerializedName("author")
    @Expose
    private Author mAuthor;
    /**
     * Comments arrive as a list of CommentReplyModel.Comment. equals compares this list element by
     * element, so both the order and each comment's own equals count.
     */
    @SerializedName("comment")
    @Expose
    private List<Comment> mComment;
    /**
     * Counts are boxed Long: a missing key gives null, not 0, so unboxing one, as in
     * getCommentCount() + 1, throws a NullPointerException.
     */
    @SerializedName("commentCount")
    @Expose
    private Long mCommentCount;
    @SerializedName("content")
    @Expose
    private String mContent;
    @SerializedName("delivery")
    @Expose
    private Delivery mDelivery;
    /**
     * discountedPrice, price, available and quantity are kept as the raw strings from the JSON.
     * Nothing in this class parses or checks them, so any numeric use is left to the caller.
     */
    @SerializedName("discountedPrice")
    @Expose
    private String mDiscountedPrice;
    @SerializedName("dislikeCount")
    @Expose
    private Long mDislikeCount;
    @SerializedName("excerpt")
    @Expose
    private String mExcerpt;
    /**
     * Set by the constructor and overwritten by the "id" key when Gson parses an item. Replacing
     * it with setId also changes hashCode.
     */
    @SerializedName("id")
    @Expose
    private String mId;
    @SerializedName("image")
    @Expose
    private List<PostImage> mImage;
    /**
     * Flags are boxed Booleans with three states. equals treats null and false as different, and a
     * test such as if (item.getIsLiked()) throws a NullPointerException when the key was absent;
     * Boolean.TRUE.equals(...) avoids that.
     */
    @SerializedName("isBlocked")
    @Expose
    private Boolean mIsBlocked;
    @SerializedName("isBoosted")
    @Expose
    private Boolean mIsBoosted;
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
    @SerializedName("isSale")
    @Expose
    private Boolean mIsSale;
    @SerializedName("likeCount")
    @Expose
    private Long mLikeCount;
    @SerializedName("locationName")
    @Expose
    private String mLocationName;
    @SerializedName("postedDate")
    @Expose
    private String mPostedDate;
    @SerializedName("price")
    @Expose
    private String mPrice;
    @SerializedName("available")
    @Expose
    private String available;
    @SerializedName("quantity")
    @Expose
    private String quantity;
    @SerializedName("title")
    @Expose
    private String mTitle;
    @SerializedName("type")
    @Expose
    private String mType;
    @SerializedName("video")
    @Expose
    private List<Video> mVideo;
    /**
     * Nested posts use this same class, so equals and toString descend into each child item and
     * into its own posts in turn.
     */
    @Expose
    @SerializedName("posts")
    private List<LifeStyleItem> posts;
    @Expose
    @SerializedName("tagInfo")
    private List<TagInfo> mTagInfo;
    @Expose
    @SerializedName("phone")
    private List<String> phoneNo;
    /**
     * The "seller" key is parsed into StatisticsData, and equals compares it through that class's
     * own equals.
     */
    @Expose
    @SerializedName("seller")
    private StatisticsData seller;
    @Expose
    @SerializedName("isPoll")
    private Boolean isPoll;
    @Expose
    @SerializedName("poll")
    private PollModel poll;
    private boolean isPlaying = false;

    /**
     * Public, so it can be assigned without setVerifiedSeller. It is left out of equals but shown
     * by toString.
     */
    @SerializedName("verifiedSeller")
    @Expose
    public VerifiedSeller verifiedSeller;

    /**
     * Filled from the "likes" key and compared in equals by List.equals, so the same likes in a
     * different order make two items unequal.
     */
    @SerializedName("likes")
    @Expose
    private List<Likes> mLikesList;

    @SerializedName("dislikes")
    @Expose
    private List<Dislikes> mDislikesList;

    @SerializedName("views")
    @Expose
    private Long mViewCount;

    @SerializedName("isReposted")
    @Expose
    private Boolean mIsReposted;

    @SerializedName("isRepostedByMe")
    @Expose
    private Boolean mIsRepostedByMe;

    @SerializedName("isDisliked")
    @Expose
    private Boolean mIsDisliked;

    @SerializedName("repostedBy")
    @Expose
    private RepostedBy mRepostedBy;

    @SerializedName("repostedUser")
    @Expose
    private String mRepostedUser;

    @Expose
    @SerializedName("isWishList")

    private Boolean isWishList;
    @Expose
    @SerializedName("isBoostExpired")
    private Boolean isBoostExpired;

    // Not exposed to Gson's expose-only serialization
    @SerializedName("stockItems")

    private Long mStockItems;

    /**
     * Two overloads share this name: this one stores the PollModel, the Boolean one only sets
     * isPoll, and neither changes the other field. A bare setPoll(null) does not compile because
     * both overloads accept null; cast it to PollModel or Boolean to pick one.
     */
    public void setPoll(PollModel poll) {
        this.poll = poll;
    }

    public void setPoll(Boolean isPoll) {
        this.isPoll = isPoll;
    }

    /**
     * This is the only constructor, so every item built in code starts with just its id and all
     * other fields at their defaults: null, or false for isPlaying.
     */
    public LifeStyleItem(String mId) {
        this.mId = mId;

    }

    /**
     * Compares most fields, but not the dislike count or list, repost fields, isDisliked,
     * verifiedSeller or stock items. Changing only those does not make two items unequal. hashCode
     * uses only the id, which equal items always share.
     */
    @Override
    public boolean equals(Object o) {
        // The same reference is trivially equal, which skips the field walk.
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // LifeStyleItem, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        LifeStyleItem that = (LifeStyleItem) o;
        // Each clause tests one field for a difference, and the chain is joined by ||, so the
        // first differing field stops the walk; the leading ! turns "no difference found" into
        // true. Example: two items alike except that one has isPlaying true compare unequal, yet
        // both hash from the same id.
        return !(isPlaying != that.isPlaying ||
                !Objects.equals(mAuthor, that.mAuthor) ||
                !Objects.equals(mComment, that.mComment) ||
                !Objects.equals(mLikesList, that.mLikesList) ||
                !Objects.equals(mCommentCount, that.mCommentCount) ||
                !Objects.equals(mContent, that.mContent) ||
                !Objects.equals(mDelivery, that.mDelivery) ||
                !Objects.equals(mDiscountedPrice, that.mDiscountedPrice) ||
                !Objects.equals(mExcerpt, that.mExcerpt) ||
                !Objects.equals(mId, that.mId) ||
                !Objects.equals(mImage, that.mImage) ||
                !Objects.equals(mIsBlocked, that.mIsBlocked) ||
                !Objects.equals(mIsDelivered, that.mIsDelivered) ||
                !Objects.equals(mIsDraft, that.mIsDraft) ||
                !Objects.equals(mIsLiked, that.mIsLiked) ||
                !Objects.equals(mIsPaid, that.mIsPaid) ||
                !Objects.equals(mIsPrivate, that.mIsPrivate) ||
                !Objects.equals(mIsBoosted, that.mIsBoosted) ||
                !Objects.equals(isBoostExpired, that.isBoostExpired) ||
                !Objects.equals(mIsPublic, that.mIsPublic) ||
                !Objects.equals(mIsSale, that.mIsSale) ||
                !Objects.equals(isWishList, that.isWishList) ||
                !Objects.equals(mIsPublished, that.mIsPublished) ||
                !Objects.equals(mLikeCount, that.mLikeCount) ||
                !Objects.equals(mViewCount, that.mViewCount) ||
                !Objects.equals(mLocationName, that.mLocationName) ||
                !Objects.equals(mPostedDate, that.mPostedDate) ||
                !Objects.equals(mPrice, that.mPrice) ||
                !Objects.equals(available, that.available) ||
                !Objects.equals(quantity, that.quantity) ||
                !Objects.equals(mTitle, that.mTitle) ||
                !Objects.equals(mType, that.mType) ||
                !Objects.equals(mVideo, that.mVideo) ||
                !Objects.equals(posts, that.posts) ||
                !Objects.equals(mTagInfo, that.mTagInfo) ||
                !Objects.equals(phoneNo, that.phoneNo) ||
                !Objects.equals(seller, that.seller) ||
                !Objects.equals(poll, that.poll) ||
                !Objects.equals(isPoll, that.isPoll));
    }

    @Override
    public int hashCode() {
        // Objects.hashCode returns 0 for a null id. Because the hash comes from the id alone,
        // calling setId on an item already stored in a HashSet or used as a HashMap key leaves it
        // in the wrong bucket; remove it, change the id, then put it back.
        return Objects.hashCode(mId);
    }

    /**
     * Getters return the stored references directly, so a list obtained here is the item's own
     * list, and editing it edits the item and its equals result.
     */
    public Author getAuthor() {
        return mAuthor;
    }

    public String getAvailable() {
        return available;
    }

    public Boolean getBoostExpired() {
        return isBoostExpired;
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

    public Long getDislikeCount() {
        return mDislikeCount;
    }

    public String getExcerpt() {
        return mExcerpt;
    }

    public String getId() {
        return mId;
    }

    public List<PostImage> getImage() {
        return mImage;
    }

    public Boolean getIsBlocked() {
        return mIsBlocked;
    }

    public Boolean getIsBoosted() {
        return mIsBoosted;
    }

    public Boolean getIsDelivered() {
        return mIsDelivered;
    }

    public Boolean getIsDisliked() {
        return mIsDisliked;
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

    public List<String> getPhoneNo() {
        return phoneNo;
    }

    /**
     * Returns the primitive, so unlike the other flag getters it is never null.
     */
    public boolean getPlaying() {
        return isPlaying;
    }

    public PollModel getPoll() {
        return poll;
    }

    public String getPostedDate() {
        return mPostedDate;
    }

    public List<LifeStyleItem> getPosts() {
        return posts;
    }

    public String getPrice() {
        return mPrice;
    }

    public String getQuantity() {
        return quantity;
    }

    public StatisticsData getSeller() {
        return seller;
    }

    public Long getStockItems() {
        return mStockItems;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getType() {
        return mType;
    }

    public VerifiedSeller getVerifiedSeller() {
        return verifiedSeller;
    }

    public List<Video> getVideo() {
        return mVideo;
    }

    public Boolean getWishList() {
        return isWishList;
    }

    public List<Dislikes> getmDisLikesList() {
        return mDislikesList;
    }

    public Boolean getmIsReposted() {
        return mIsReposted;
    }

    public Boolean getmIsRepostedByMe() {
        return mIsRepostedByMe;
    }

    public Boolean getmIsSale() {
        return mIsSale;
    }

    public List<Likes> getmLikesList() {
        return mLikesList;
    }

    public RepostedBy getmRepostedBy() {
        return mRepostedBy;
    }

    public String getmRepostedUser() {
        return mRepostedUser;
    }

    public List<TagInfo> getmTagInfo() {
        return mTagInfo;
    }

    public Long getmViewCount() {
        return mViewCount;
    }

    /**
     * Setters store the given reference as is. A passed list is not copied, so later changes to
     * that list show through this item and can change what equals returns.
     */
    public void setAuthor(Author author) {
        mAuthor = author;
    }

    public void setAvailable(String available) {
        this.available = available;
    }

    public void setComment(List<Comment> comment) {
        mComment = comment;
    }

    public void setCommentCount(Long commentCount) {
        mCommentCount = commentCount;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public void setDelivery(Delivery delivery) {
        mDelivery = delivery;
    }

    public void setDiscountedPrice(String discountedPrice) {
        mDiscountedPrice = discountedPrice;
    }

    public void setDislikeCount(Long mDislikeCount) {
        this.mDislikeCount = mDislikeCount;
    }

    public void setExcerpt(String excerpt) {
        mExcerpt = excerpt;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setImage(List<PostImage> image) {
        mImage = image;
    }

    public void setIsBlocked(Boolean isBlocked) {
        mIsBlocked = isBlocked;
    }

    public void setIsBoosted(Boolean isBoosted) {
        mIsBoosted = isBoosted;
    }

    public void setIsDelivered(Boolean isDelivered) {
        mIsDelivered = isDelivered;
    }

    public void setIsDisliked(Boolean mIsDisliked) {
        this.mIsDisliked = mIsDisliked;
    }

    public void setIsDraft(Boolean isDraft) {
        mIsDraft = isDraft;
    }

    public void setIsLiked(Boolean mIsLiked) {
        this.mIsLiked = mIsLiked;
    }

    public void setIsPaid(Boolean isPaid) {
        mIsPaid = isPaid;
    }

    public void setIsPrivate(Boolean isPrivate) {
        mIsPrivate = isPrivate;
    }

    public void setIsPublic(Boolean isPublic) {
        mIsPublic = isPublic;
    }

    public void setIsPublished(Boolean isPublished) {
        mIsPublished = isPublished;
    }

    public void setLikeCount(Long likeCount) {
        mLikeCount = likeCount;
    }

    public void setLocationName(String locationName) {
        mLocationName = locationName;
    }

    public void setPhoneNo(List<String> phoneNo) {
        this.phoneNo = phoneNo;
    }

    /**
     * Changing playback state alters equals but not hashCode, so an item used as a HashMap key
     * keeps its bucket after this call.
     */
    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public void setPostedDate(String postedDate) {
        mPostedDate = postedDate;
    }

    public void setPosts(List<LifeStyleItem> posts) {
        this.posts = posts;
    }

    public void setPrice(String price) {
        mPrice = price;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setSeller(StatisticsData seller) {
        this.seller = seller;
    }

    public void setStockItems(Long stockItems) {
        this.mStockItems = stockItems;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setType(String type) {
        mType = type;
    }

    public void setVerifiedSeller(VerifiedSeller verifiedSeller) {
        this.verifiedSeller = verifiedSeller;
    }

    public void setVideo(List<Video> video) {
        mVideo = video;
    }

    public void setWishList(Boolean wishList) {
        this.isWishList = wishList;
    }

    public void setmDisLikesList(List<Dislikes> mDisLikesList) {
        this.mDislikesList = mDisLikesList;
    }

    public void setmIsReposted(Boolean mIsReposted) {
        this.mIsReposted = mIsReposted;
    }

    public void setmIsRepostedByMe(Boolean mIsRepostedByMe) {
        this.mIsRepostedByMe = mIsRepostedByMe;
    }

    public void setmIsSale(Boolean mIsSale) {
        this.mIsSale = mIsSale;
    }

    public void setmLikesList(List<Likes> mLikesList) {
        this.mLikesList = mLikesList;
    }

    public void setmRepostedBy(RepostedBy mRepostedBy) {
        this.mRepostedBy = mRepostedBy;
    }

    public void setmRepostedUser(String mRepostedUser) {
        this.mRepostedUser = mRepostedUser;
    }

    public void setmTagInfo(List<TagInfo> mTagInfo) {
        this.mTagInfo = mTagInfo;
    }

    public void setmViewCount(Long mViewCount) {
        this.mViewCount = mViewCount;
    }

    /**
     * Prints only some of the fields: the dislike, boost, view, repost, phone, poll and stock
     * fields are left out. List fields print through their elements' own toString, descending into
     * nested posts.
     */
    @Override
    public String toString() {
        return "LifeStyleItem{" +
                "mAuthor=" + mAuthor +
                ", mComment=" + mComment +
                ", mLikesList=" + mLikesList +
                ", mCommentCount=" + mCommentCount +
                ", mContent='" + mContent + '\'' +
                ", mDelivery=" + mDelivery +
                ", mDiscountedPrice='" + mDiscountedPrice + '\'' +
                ", mExcerpt='" + mExcerpt + '\'' +
                ", mId='" + mId + '\'' +
                ", mImage=" + mImage +
                ", mIsBlocked=" + mIsBlocked +
                ", mIsDelivered=" + mIsDelivered +
                ", mIsDraft=" + mIsDraft +
                ", mIsLiked=" + mIsLiked +
                ", mIsPaid=" + mIsPaid +
                ", mIsPrivate=" + mIsPrivate +
                ", mIsPublic=" + mIsPublic +
                ", mIsSale=" + mIsSale +
                ", isWishList=" + isWishList +
                ", mIsPublished=" + mIsPublished +
                ", mLikeCount=" + mLikeCount +
                ", mLocationName='" + mLocationName + '\'' +
                ", mPostedDate='" + mPostedDate + '\'' +
                ", mPrice='" + mPrice + '\'' +
                ", available='" + available + '\'' +
                ", quantity='" + quantity + '\'' +
                ", mTitle='" + mTitle + '\'' +
                ", mType='" + mType + '\'' +
                ", mVideo=" + mVideo +
                ", posts=" + posts +
                "', mTagInfo=" + mTagInfo +
                "', seller=" + seller +
                "', isPlaying=" + isPlaying +
                "', verifiedSeller=" + verifiedSeller +
                '\'' +
                '}';
    }

}
