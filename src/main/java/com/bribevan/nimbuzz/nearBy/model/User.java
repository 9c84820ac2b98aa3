package com.bribevan.nimbuzz.nearBy.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A user near by (the nearby list, and the profile it opens as JSON): name, distance in metres,
 * photo, whether a friend request was sent or they are already friends, where they are, and for
 * a vendor its payment offer.
 */
public class User {

    @SerializedName("friendid")
    private String mFriendid;
    @SerializedName("name")
    private String mName;
    @SerializedName("distance")
    private Double mDistance;
    @SerializedName("profileImage")
    private String mProfileImage;
    @SerializedName("isfriendrequestsent")
    private Boolean mIsfriendrequestsent;
    @SerializedName("friendexits")
    private Boolean mFriendexits;
    @SerializedName("discount")
    private Double mDiscount;
    @SerializedName("paymentQrUrl")
    private String mPaymentQrUrl;
    /**
     * There is no import, so this is nearBy.model.Preferences, not the Parcelable
     * models.Preferences.
     */
    @SerializedName("preferences")
    private Preferences mPreferences;
    /** "VENDOR" for a shop near by. */
    @SerializedName("userType")
    private String mUserType;
    /** [longitude, latitude]. */
    @SerializedName("location")
    private List<Double> mLocation;

    public String getFriendid() {
        return mFriendid;
    }

    public String getName() {
        return mName;
    }

    /**
     * In metres; null when the reply leaves it out.
     */
    public Double getDistance() {
        return mDistance;
    }

    public String getProfileImage() {
        return mProfileImage;
    }

    /**
     * A missing field counts as false, so unboxing never throws.
     */
    public boolean getIsfriendrequestsent() {
        return mIsfriendrequestsent != null && mIsfriendrequestsent;
    }

    public void setIsfriendrequestsent(boolean isfriendrequestsent) {
        mIsfriendrequestsent = isfriendrequestsent;
    }

    /**
     * Same rule as above: null is false.
     */
    public boolean getFriendexits() {
        return mFriendexits != null && mFriendexits;
    }

    public Double getDiscount() {
        return mDiscount;
    }

    public String getPaymentQrUrl() {
        return mPaymentQrUrl;
    }

    public Preferences getmPreferences() {
        return mPreferences;
    }

    public String getUserType() {
        return mUserType;
    }

    /**
     * Same [longitude, latitude] order as Location coordinates; may be null.
     */
    public List<Double> getLocation() {
        return mLocation;
    }
}
