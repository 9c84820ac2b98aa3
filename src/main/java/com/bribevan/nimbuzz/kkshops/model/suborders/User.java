/*
 * A user record read by Gson from JSON, holding the account email, password value, active and
 * verified flags, creation time, the "__v" and "_id" keys, and a nested Extras profile. Gson sets
 * every field by its @SerializedName key and leaves any missing key null.
 */
package com.bribevan.nimbuzz.kkshops.model.suborders;

import com.google.gson.annotations.SerializedName;

public class User {

    /**
     * Kept as the raw JSON string; no date parsing happens here.
     */
    @SerializedName("createdAt")
    private String mCreatedAt;
    @SerializedName("email")
    private String mEmail;
    /**
     * Nested profile object; null when the JSON has no "extras" key.
     */
    @SerializedName("extras")
    private Extras mExtras;
    /**
     * Both flags are boxed Booleans, so a missing key yields null instead of false.
     */
    @SerializedName("isActive")
    private Boolean mIsActive;
    @SerializedName("password")
    private String mPassword;
    @SerializedName("verified")
    private Boolean mVerified;
    @SerializedName("__v")
    private Long m_V;
    @SerializedName("_id")
    private String m_id;

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public void setCreatedAt(String createdAt) {
        mCreatedAt = createdAt;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public Extras getExtras() {
        return mExtras;
    }

    public void setExtras(Extras extras) {
        mExtras = extras;
    }

    public Boolean getIsActive() {
        return mIsActive;
    }

    public void setIsActive(Boolean isActive) {
        mIsActive = isActive;
    }

    public String getPassword() {
        return mPassword;
    }

    public void setPassword(String password) {
        mPassword = password;
    }

    public Boolean getVerified() {
        return mVerified;
    }

    public void setVerified(Boolean verified) {
        mVerified = verified;
    }

    public Long get_V() {
        return m_V;
    }

    public void set_V(Long _V) {
        m_V = _V;
    }

    public String get_id() {
        return m_id;
    }

    public void set_id(String _id) {
        m_id = _id;
    }

}
