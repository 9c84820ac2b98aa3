/*
 * Pairs a muted user's author record with the mute date, each read by Gson from its JSON key. The
 * record id comes from "_id" and is accessed through get_id and set_id.
 */
package com.bribevan.nimbuzz.lifestyle.model.MutedResponse;

import com.google.gson.annotations.SerializedName;
import com.bribevan.nimbuzz.lifestyle.model.Author;

public class MutedUser {

    @SerializedName("_id")
    private String m_id;

    @SerializedName("muteUser")
    private Author mMuteUser;

    /**
     * Kept as the raw string sent; nothing here parses it as a date.
     */
    @SerializedName("mutedDate")
    private String mMutedDate;

    public Author getMuteUser() {
        return mMuteUser;
    }

    public String getMutedDate() {
        return mMutedDate;
    }

    public String get_id() {
        return m_id;
    }

    public void setMuteUser(Author mMuteUser) {
        this.mMuteUser = mMuteUser;
    }

    public void setMutedDate(String mMutedDate) {
        this.mMutedDate = mMutedDate;
    }

    public void set_id(String m_id) {
        this.m_id = m_id;
    }
}
