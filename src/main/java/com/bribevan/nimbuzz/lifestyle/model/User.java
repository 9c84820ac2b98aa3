/*
 * Maps a user reference from JSON with a name, an avatar model and two string ids read from
 * "userid" and "_id". Gson fills each field by key, and the accessors pass values through without
 * checks.
 */
package com.bribevan.nimbuzz.lifestyle.model;

import com.google.gson.annotations.SerializedName;
import com.bribevan.nimbuzz.models.AvatarModel;

public class User {

    @SerializedName("name")
    private String mName;
    /**
     * Separate from m_id; the two come from different keys and either may be null.
     */
    @SerializedName("userid")
    private String mUserid;
    @SerializedName("_id")
    private String m_id;
    @SerializedName("avatar")
    private AvatarModel mAvatar;

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getUserid() {
        return mUserid;
    }

    public void setUserid(String userid) {
        mUserid = userid;
    }

    public String get_id() {
        return m_id;
    }

    public void set_id(String _id) {
        m_id = _id;
    }

    public AvatarModel getAvatar() {
        return mAvatar;
    }

    public void setAvatar(AvatarModel avatar) {
        mAvatar = avatar;
    }

}
