/*
 * Maps one like entry from JSON: the date string, the like flag, the liking user and the entry's
 * own "_id". Gson sets each field from its annotated key, and the accessors pass values through
 * unchanged.
 */
package com.bribevan.nimbuzz.lifestyle.model;

import com.google.gson.annotations.SerializedName;

public class Likes {

    @SerializedName("favouriteDate")
    private String mFavouriteDate;
    /**
     * Boxed Boolean with three states: true, false, or null when "isLike" is absent, so callers
     * must not unbox it blindly.
     */
    @SerializedName("isLike")
    private Boolean mIsLike;
    @SerializedName("user")
    private User mUser;
    @SerializedName("_id")
    private String m_id;

    public String getFavouriteDate() {
        return mFavouriteDate;
    }

    public void setFavouriteDate(String favouriteDate) {
        mFavouriteDate = favouriteDate;
    }

    public Boolean getIsLike() {
        return mIsLike;
    }

    public void setIsLike(Boolean isLike) {
        mIsLike = isLike;
    }

    public User getUser() {
        return mUser;
    }

    public void setUser(User user) {
        mUser = user;
    }

    public String get_id() {
        return m_id;
    }

    public void set_id(String _id) {
        m_id = _id;
    }

}
