/*
 * Gson model of one like or dislike record between a seller and a user, with the isLike flag and
 * an id; fields use boxed types, so any absent key stays null, and every field has a public
 * setter.
 */
package com.bribevan.nimbuzz.lifestyle.model.sellar.likedeslike;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("isLike")
    private Boolean mIsLike;

    @SerializedName("seller")
    private String mSeller;

    @SerializedName("user")
    private String mUser;

    /**
     * Boxed Long, so get_V can return null and callers should not unbox it without a check.
     */
    @SerializedName("__v")
    private Long m_V;

    @SerializedName("_id")
    private String m_id;

    public Boolean getIsLike() {
        return mIsLike;
    }

    public String getSeller() {
        return mSeller;
    }

    public String getUser() {
        return mUser;
    }

    public Long get_V() {
        return m_V;
    }

    public String get_id() {
        return m_id;
    }

    public void setIsLike(Boolean mIsLike) {
        this.mIsLike = mIsLike;
    }

    public void setSeller(String mSeller) {
        this.mSeller = mSeller;
    }

    public void setUser(String mUser) {
        this.mUser = mUser;
    }

    public void set_V(Long m_V) {
        this.m_V = m_V;
    }

    public void set_id(String m_id) {
        this.m_id = m_id;
    }
}
