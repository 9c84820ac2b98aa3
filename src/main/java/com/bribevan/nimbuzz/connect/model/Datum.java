/*
 * Carries one user record as Gson decodes it: ids, name, avatar, country, distance, mutual-friend
 * count, friendship flags and an optional nested Cv. Several fields read JSON keys unlike their
 * Java names, so the annotation, not the field name, decides which key fills each field. Every
 * field is an object or boxed type, so any key absent from the JSON stays null, and the accessors
 * return it unchanged with no default.
 */
package com.bribevan.nimbuzz.connect.model;

import com.google.gson.annotations.SerializedName;
import com.bribevan.nimbuzz.models.AvatarModel;

public class Datum {

    @SerializedName("connectId")
    private String mConnectId;
    /**
     * Nested object decoded through Cv's own annotations; null when the key is missing.
     */
    @SerializedName("cv")
    private Cv mCv;
    /**
     * Filled from the "highlights" key, yet read and written through getmDescription and
     * setmDescription.
     */
    @SerializedName("highlights")
    private String mDescription;
    @SerializedName("distance")
    private Double mDistance;
    @SerializedName("friendexists")
    private Boolean mFriendexits;
    /**
     * Filled from "userId", so getFriendid returns the user id sent by the server.
     */
    @SerializedName("userId")
    private String mFriendid;
    @SerializedName("isCVVisible")
    private Boolean mIsCvVisible;
    @SerializedName("isfriendrequestsent")
    private Boolean mIsfriendrequestsent;
    @SerializedName("name")
    private String mName;
    /**
     * Filled from the "country" key and exposed as getmNationality.
     */
    @SerializedName("country")
    private String mNationality;
    /**
     * Decoded as a Long rather than a Boolean, so a JSON true or false here would fail to parse.
     */
    @SerializedName("online")
    private Long mOnline;
    @SerializedName("avatar")
    private AvatarModel mProfileImage;
    @SerializedName("mutualfriends")
    private Long mutualfriends;
    /**
     * Filled from the "introduction" key and exposed as getJobTitle.
     */
    @SerializedName("introduction")
    private String jobTitle;

    public String getConnectId() {
        return mConnectId;
    }

    public Cv getCv() {
        return mCv;
    }

    public Double getDistance() {
        return mDistance;
    }

    public Boolean getFriendexits() {
        return mFriendexits;
    }

    public String getFriendid() {
        return mFriendid;
    }

    public Boolean getIsfriendrequestsent() {
        return mIsfriendrequestsent;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public Long getMutualfriends() {
        return mutualfriends;
    }

    public String getName() {
        return mName;
    }

    public Long getOnline() {
        return mOnline;
    }

    public AvatarModel getProfileImage() {
        return mProfileImage;
    }

    public String getmDescription() {
        return mDescription;
    }

    public Boolean getmIsCvVisible() {
        return mIsCvVisible;
    }

    public String getmNationality() {
        return mNationality;
    }

    public void setConnectId(String connectId) {
        mConnectId = connectId;
    }

    public void setCv(Cv cv) {
        mCv = cv;
    }

    public void setDistance(Double distance) {
        mDistance = distance;
    }

    public void setFriendexits(Boolean friendexits) {
        mFriendexits = friendexits;
    }

    public void setFriendid(String friendid) {
        mFriendid = friendid;
    }

    public void setIsfriendrequestsent(Boolean isfriendrequestsent) {
        mIsfriendrequestsent = isfriendrequestsent;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setMutualfriends(Long mutualfriends) {
        this.mutualfriends = mutualfriends;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setOnline(Long online) {
        mOnline = online;
    }

    public void setProfileImage(AvatarModel profileImage) {
        mProfileImage = profileImage;
    }

    public void setmDescription(String mDescription) {
        this.mDescription = mDescription;
    }

    public void setmIsCvVisible(Boolean mIsCvVisible) {
        this.mIsCvVisible = mIsCvVisible;
    }

    public void setmNationality(String mNationality) {
        this.mNationality = mNationality;
    }

}
