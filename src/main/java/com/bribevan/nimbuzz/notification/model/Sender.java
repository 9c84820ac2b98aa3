/*
 * Describes a notification's sender object: a display name, the "_id" and an AvatarModel read from
 * the nested "avatar" object. Any missing key leaves its field null, including the avatar.
 */
package com.bribevan.nimbuzz.notification.model;

import com.google.gson.annotations.SerializedName;
import com.bribevan.nimbuzz.models.AvatarModel;

public class Sender {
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

    public void setAvatar(AvatarModel mAvatar) {
        this.mAvatar = mAvatar;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public void set_id(String m_id) {
        this.m_id = m_id;
    }
}
