/*
 * Names the author of a detail post by id, display name and avatar, all decoded by Gson. The
 * avatar becomes an AvatarModel. Author shares Buyer's fields and keys, yet it remains a separate
 * type.
 */
package com.bribevan.nimbuzz.lifestyle.model.buy.detail;

import com.google.gson.annotations.SerializedName;
import com.bribevan.nimbuzz.models.AvatarModel;

public class Author {

    @SerializedName("avatar")
    private AvatarModel mAvatar;
    @SerializedName("name")
    private String mName;
    @SerializedName("_id")
    private String m_id;

    public AvatarModel getAvatar() {
        return mAvatar;
    }

    public String getName() {
        return mName;
    }

    public String get_id() {
        return m_id;
    }

    public void setAvatar(AvatarModel avatar) {
        mAvatar = avatar;
    }

    public void setName(String name) {
        mName = name;
    }

    public void set_id(String _id) {
        m_id = _id;
    }

}
