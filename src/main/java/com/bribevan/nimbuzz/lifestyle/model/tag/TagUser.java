/*
 * Holds one user found by an @ search: the _id key maps to mId, name to mName, and avatar to an
 * AvatarModel that Gson builds from the nested JSON object.
 */
package com.bribevan.nimbuzz.lifestyle.model.tag;

import com.bribevan.nimbuzz.models.AvatarModel;
import com.google.gson.annotations.SerializedName;

/**
 * A user found for an @ tag.
 */
public class TagUser {

    @SerializedName("_id")
    private String mId;

    @SerializedName("name")
    private String mName;

    @SerializedName("avatar")
    private AvatarModel mAvatar;

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public AvatarModel getAvatar() {
        return mAvatar;
    }
}
