/*
 * Holds one like record as Gson maps it from snake_case JSON keys such as created_at and
 * lifestyle_id. Ids stay nullable Long and timestamps stay raw strings, with no parsing or checks.
 */
package com.bribevan.nimbuzz.lifestyle.model;

import com.google.gson.annotations.SerializedName;

public class Like {

    @SerializedName("created_at")
    private String mCreatedAt;
    @SerializedName("id")
    private Long mId;
    @SerializedName("lifestyle_id")
    private Long mLifestyleId;
    @SerializedName("updated_at")
    private String mUpdatedAt;
    @SerializedName("user_id")
    private Long mUserId;

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public Long getId() {
        return mId;
    }

    public Long getLifestyleId() {
        return mLifestyleId;
    }

    public String getUpdatedAt() {
        return mUpdatedAt;
    }

    public Long getUserId() {
        return mUserId;
    }

    public void setCreatedAt(String createdAt) {
        mCreatedAt = createdAt;
    }

    public void setId(Long id) {
        mId = id;
    }

    public void setLifestyleId(Long lifestyleId) {
        mLifestyleId = lifestyleId;
    }

    public void setUpdatedAt(String updatedAt) {
        mUpdatedAt = updatedAt;
    }

    public void setUserId(Long userId) {
        mUserId = userId;
    }

}
