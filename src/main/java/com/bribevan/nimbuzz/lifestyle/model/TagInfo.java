/*
 * Maps a tag reference from JSON with a tag id, a tag name and a separate "_id". toString is
 * overridden only to call Object's version, so it prints the class name and hash, not the tag
 * name.
 */
package com.bribevan.nimbuzz.lifestyle.model;

import com.google.gson.annotations.SerializedName;

public class TagInfo {

    @SerializedName("tagId")
    private String mTagId;
    @SerializedName("tagName")
    private String mTagName;
    @SerializedName("_id")
    private String m_id;

    public String getTagId() {
        return mTagId;
    }

    public void setTagId(String tagId) {
        mTagId = tagId;
    }

    public String getTagName() {
        return mTagName;
    }

    public void setTagName(String tagName) {
        mTagName = tagName;
    }

    public String get_id() {
        return m_id;
    }

    public void set_id(String _id) {
        m_id = _id;
    }

    @Override
    public String toString() {
        // The superclass is Object, so the result holds no field values.
        return super.toString();
    }
}
