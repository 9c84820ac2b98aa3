/*
 * Profile of a user in the receiver-detail reply: a record id from "_id", an AvatarModel, a name,
 * a user id and a phone number. Each is bound by Gson to its named key and exposed through plain
 * getters and setters.
 */
package com.bribevan.nimbuzz.wallet.model.receiverdetail;

import com.google.gson.annotations.SerializedName;
import com.bribevan.nimbuzz.models.AvatarModel;

public class UserDetails {

    /**
     * "_id" and "userid" are read into two different fields, so get_id and getUserid can return
     * different values.
     */
    @SerializedName("_id")
    private String m_id;

    @SerializedName("avatar")
    private AvatarModel mAvatar;

    @SerializedName("name")
    private String mName;

    @SerializedName("userid")
    private String mUserid;

    @SerializedName("phoneNumber")
    private String mPhoneNumber;

    public AvatarModel getAvatar() {
        return mAvatar;
    }

    public String getName() {
        return mName;
    }

    public String getUserid() {
        return mUserid;
    }

    public String get_id() {
        return m_id;
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public void setAvatar(AvatarModel avatar) {
        mAvatar = avatar;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setUserid(String userid) {
        mUserid = userid;
    }

    public void set_id(String _id) {
        m_id = _id;
    }

    public void setPhoneNumber(String mPhoneNumber) {
        this.mPhoneNumber = mPhoneNumber;
    }
}
