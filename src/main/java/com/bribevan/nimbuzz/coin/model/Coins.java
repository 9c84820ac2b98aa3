/*
 * Holds one coin record from the server, filled by Gson from the key named in each SerializedName
 * tag and read and changed through plain getters and setters.
 */
package com.bribevan.nimbuzz.coin.model;

import com.google.gson.annotations.SerializedName;

public class Coins {


    @SerializedName("_id")
    private String m_id;

    /**
     * Boxed fields such as this Boolean and the Long values stay null when the reply lacks their
     * key, so unboxing them without a null check throws.
     */
    @SerializedName("admin_verified")
    private Boolean mAdminVerified;

    @SerializedName("created_at")
    private Long mCreatedAt;

    /**
     * Provider and receiver ids are held as the strings the server sent; this class does no
     * parsing or checking.
     */
    @SerializedName("provider_id")
    private String mProviderId;

    @SerializedName("receiver_id")
    private String mReceiverId;

    @SerializedName("type")
    private String mType;

    @SerializedName("__v")
    private Long m_V;

    @SerializedName("earned")
    private Long mEarned;

    /**
     * Earned and transfer amounts are whole numbers in a Long, so a JSON value with a fraction
     * makes the Gson parse fail.
     */
    @SerializedName("transfer_amount")
    private Long mTransferAmount;

    public Boolean getAdminVerified() {
        return mAdminVerified;
    }

    public Long getCreatedAt() {
        return mCreatedAt;
    }

    public Long getEarned() {
        return mEarned;
    }

    public String getProviderId() {
        return mProviderId;
    }

    public String getReceiverId() {
        return mReceiverId;
    }

    public Long getTransferAmount() {
        return mTransferAmount;
    }

    public String getType() {
        return mType;
    }

    /**
     * Returns the value read from the "__v" key.
     */
    public Long get_V() {
        return m_V;
    }

    public String get_id() {
        return m_id;
    }

    public void setAdminVerified(Boolean adminVerified) {
        mAdminVerified = adminVerified;
    }

    public void setCreatedAt(Long createdAt) {
        mCreatedAt = createdAt;
    }

    public void setEarned(Long earned) {
        mEarned = earned;
    }

    public void setProviderId(String providerId) {
        mProviderId = providerId;
    }

    public void setReceiverId(String receiverId) {
        mReceiverId = receiverId;
    }

    public void setTransferAmount(Long transferAmount) {
        mTransferAmount = transferAmount;
    }

    public void setType(String type) {
        mType = type;
    }

    public void set_V(Long _V) {
        m_V = _V;
    }

    public void set_id(String _id) {
        m_id = _id;
    }
}
