/*
 * Holds one dislike entry as Gson maps it: the user, a dislike flag, a date and an id, each
 * reached through a plain getter and setter.
 */
package com.bribevan.nimbuzz.lifestyle.model;

import com.google.gson.annotations.SerializedName;

/**
 * A POJO class describing a dislike entry from the API
 */
public class Dislikes {

    @SerializedName("user")
    private User mUser;
    @SerializedName("dislike")
    private Boolean mdislike;
    @SerializedName("favouriteDate")
    private String mFavouriteDate;
    @SerializedName("_id")
    private String m_id;

    public String getFavouriteDate() {
        return mFavouriteDate;
    }

    /**
     * Returns the flag read from the "dislike" key; despite the accessor names, setIsLike writes
     * that same field.
     */
    public Boolean getIsLike() {
        return mdislike;
    }

    public User getUser() {
        return mUser;
    }

    public String get_id() {
        return m_id;
    }

    public void setFavouriteDate(String favouriteDate) {
        mFavouriteDate = favouriteDate;
    }

    public void setIsLike(Boolean isLike) {
        mdislike = isLike;
    }

    public void setUser(User user) {
        mUser = user;
    }

    public void set_id(String _id) {
        m_id = _id;
    }

}
