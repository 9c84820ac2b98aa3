/*
 * Holds one skill entry with its id, name, like count and whether it is liked, filled by Gson from
 * the keys in the annotations.
 */
package com.bribevan.nimbuzz.cvupdate.model;

import com.google.gson.annotations.SerializedName;

public class Skill {
    @SerializedName("_id")
    private String m_id;
    @SerializedName("isLiked")
    private Boolean isLiked;
    @SerializedName("name")
    private String mName;
    /**
     * The JSON key is totalLikes, but the field and accessors use mLikes and getLikes/setLikes, so
     * a search for the JSON name finds only this annotation.
     */
    @SerializedName("totalLikes")
    private Long mLikes;

    public String get_id() {
        return m_id;
    }

    public void set_id(String p_id) {
        m_id = p_id;
    }

    public Boolean getLiked() {
        return isLiked;
    }

    public void setLiked(Boolean liked) {
        isLiked = liked;
    }

    public String getName() {
        return mName;
    }

    public void setName(String pName) {
        mName = pName;
    }

    public Long getLikes() {
        return mLikes;
    }

    public void setLikes(Long pLikes) {
        mLikes = pLikes;
    }
}
