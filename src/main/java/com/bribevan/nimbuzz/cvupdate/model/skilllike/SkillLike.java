/*
 * Holds one user who liked a skill, filled by Gson from the JSON keys _id, name and avatar. There
 * are no setters, so callers can only read these values.
 */
package com.bribevan.nimbuzz.cvupdate.model.skilllike;

import com.bribevan.nimbuzz.models.AvatarModel;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one user who liked a skill.
 */
public class SkillLike {

    @SerializedName("_id")
    private String m_id;
    @SerializedName("name")
    private String mName;
    @SerializedName("avatar")
    private AvatarModel mAvatar;

    public String get_id() {
        return m_id;
    }

    public String getName() {
        return mName;
    }

    public AvatarModel getAvatar() {
        return mAvatar;
    }
}
