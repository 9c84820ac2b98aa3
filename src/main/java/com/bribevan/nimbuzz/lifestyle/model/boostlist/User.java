package com.bribevan.nimbuzz.lifestyle.model.boostlist;

import com.google.gson.annotations.SerializedName;
import com.bribevan.nimbuzz.models.AvatarModel;

import java.util.List;

/**
 * Gson model for a user, with the same keys and field types as Author; a change to one usually
 * needs the same change in the other.
 */
public class User {

    @SerializedName("avatar")
    private AvatarModel mAvatar;
    @SerializedName("countryCode")
    private String mCountryCode;
    /**
     * Elements are left as Gson's generic types, so callers must cast or inspect each one.
     */
    @SerializedName("friends")
    private List<Object> mFriends;
    /**
     * A boxed Boolean stays null when the key is absent, so callers must not unbox it without a
     * null check.
     */
    @SerializedName("isFollowing")
    private Boolean mIsFollowing;
    @SerializedName("name")
    private String mName;
    /**
     * Bound to the JSON key "_id", not "id", so the accessors keep the underscore to match.
     */
    @SerializedName("_id")
    private String m_id;

    /**
     * 
     * @return
     *     The avatar
     */
    public AvatarModel getAvatar() {
        return mAvatar;
    }

    /**
     * 
     * @return
     *     The countryCode
     */
    public String getCountryCode() {
        return mCountryCode;
    }

    /**
     * 
     * @return
     *     The friends
     */
    public List<Object> getFriends() {
        return mFriends;
    }

    /**
     * 
     * @return
     *     The isFollowing
     */
    public Boolean getIsFollowing() {
        return mIsFollowing;
    }

    /**
     * 
     * @return
     *     The name
     */
    public String getName() {
        return mName;
    }

    /**
     * 
     * @return
     *     The _id
     */
    public String get_id() {
        return m_id;
    }

    /**
     * 
     * @param avatar
     *     The avatar
     */
    public void setAvatar(AvatarModel avatar) {
        this.mAvatar = avatar;
    }

    /**
     * 
     * @param countryCode
     *     The countryCode
     */
    public void setCountryCode(String countryCode) {
        this.mCountryCode = countryCode;
    }

    /**
     * 
     * @param friends
     *     The friends
     */
    public void setFriends(List<Object> friends) {
        this.mFriends = friends;
    }

    /**
     * 
     * @param isFollowing
     *     The isFollowing
     */
    public void setIsFollowing(Boolean isFollowing) {
        this.mIsFollowing = isFollowing;
    }

    /**
     * 
     * @param name
     *     The name
     */
    public void setName(String name) {
        this.mName = name;
    }

    /**
     * 
     * @param _id
     *     The _id
     */
    public void set_id(String _id) {
        this.m_id = _id;
    }

}
