/*
 * Gson model for one sticker category, mapping the JSON keys active, created_at, description, name
 * and _id onto fields with plain getters and setters.
 */
package com.bribevan.nimbuzz.sticker.model.category;

import com.google.gson.annotations.SerializedName;

public class StickerCategory {

    /**
     * All fields are boxed types, so a key missing from the JSON leaves its field null rather than
     * false or zero.
     */
    @SerializedName("active")
    private Boolean mActive;
    @SerializedName("created_at")
    private Long mCreatedAt;
    @SerializedName("description")
    private String mDescription;
    @SerializedName("name")
    private String mName;
    /**
     * The "_id" key is mapped here and read through get_id.
     */
    @SerializedName("_id")
    private String m_id;

    public Boolean getActive() {
        return mActive;
    }

    public Long getCreatedAt() {
        return mCreatedAt;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getName() {
        return mName;
    }

    public String get_id() {
        return m_id;
    }

    public void setActive(Boolean active) {
        mActive = active;
    }

    public void setCreatedAt(Long createdAt) {
        mCreatedAt = createdAt;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setName(String name) {
        mName = name;
    }

    public void set_id(String _id) {
        m_id = _id;
    }

}
