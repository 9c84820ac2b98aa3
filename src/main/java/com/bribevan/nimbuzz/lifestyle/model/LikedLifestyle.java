/*
 * Maps one JSON record that ties a user to a lifestyle entry, with its own id, both ids, the
 * embedded user object and two timestamps. Gson fills the fields directly by their serialized
 * keys, so a key missing from the JSON leaves its field null. The setters only overwrite the field
 * and check nothing.
 */
package com.bribevan.nimbuzz.lifestyle.model;

import com.google.gson.annotations.SerializedName;

public class LikedLifestyle {


    @SerializedName("id")
    private Long mId;
    /**
     * Timestamps stay as the raw JSON strings; nothing here parses them.
     */
    @SerializedName("updated_at")
    private String mUpdatedAt;
    @SerializedName("created_at")
    private String mCreatedAt;
    @SerializedName("lifestyle_id")
    private Long mLifestyleId;
    /**
     * The embedded user object and the separate user_id are read from two different keys, and
     * nothing here keeps them in step.
     */
    @SerializedName("user")
    private Author mUser;
    /**
     * Boxed Long, so an absent key gives null, and unboxing that into a long throws
     * NullPointerException.
     */
    @SerializedName("user_id")
    private Long mUserId;

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        mId = id;
    }

    public String getUpdatedAt() {
        return mUpdatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        mUpdatedAt = updatedAt;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public void setCreatedAt(String createdAt) {
        mCreatedAt = createdAt;
    }

    public Long getLifestyleId() {
        return mLifestyleId;
    }

    public void setLifestyleId(Long lifestyleId) {
        mLifestyleId = lifestyleId;
    }

    public Author getUser() {
        return mUser;
    }

    public void setUser(Author user) {
        mUser = user;
    }

    public Long getUserId() {
        return mUserId;
    }

    public void setUserId(Long userId) {
        mUserId = userId;
    }
}
