/*
 * Maps a device or login record: a blocked value of any JSON shape, last login number, last token
 * and a list of push tokens, plus the "UUID" string. The class shares its simple name with
 * java.util.UUID, so code that uses both must fully qualify one of them.
 */
package com.bribevan.nimbuzz.lifestyle.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UUID {

    /**
     * Declared as Object, so Gson gives back a Boolean, String, Double, map or list depending on
     * what the JSON holds.
     */
    @SerializedName("blocked")
    private Object mBlocked;
    @SerializedName("lastLogin")
    private Long mLastLogin;
    @SerializedName("lastToken")
    private String mLastToken;
    /**
     * The list from JSON is stored as is; null when the key is missing.
     */
    @SerializedName("pushTokens")
    private List<String> mPushTokens;
    @SerializedName("UUID")
    private String mUUID;

    public Object getBlocked() {
        return mBlocked;
    }

    public void setBlocked(Object blocked) {
        mBlocked = blocked;
    }

    public Long getLastLogin() {
        return mLastLogin;
    }

    public void setLastLogin(Long lastLogin) {
        mLastLogin = lastLogin;
    }

    public String getLastToken() {
        return mLastToken;
    }

    public void setLastToken(String lastToken) {
        mLastToken = lastToken;
    }

    public List<String> getPushTokens() {
        return mPushTokens;
    }

    public void setPushTokens(List<String> pushTokens) {
        mPushTokens = pushTokens;
    }

    public String getUUID() {
        return mUUID;
    }

    public void setUUID(String uUID) {
        mUUID = uUID;
    }

}
