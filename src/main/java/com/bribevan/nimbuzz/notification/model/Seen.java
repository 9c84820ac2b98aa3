/*
 * Pairs a read flag with its time, held as a String. Both stay null if the nested "seen" object
 * lacks those keys.
 */
package com.bribevan.nimbuzz.notification.model;

import com.google.gson.annotations.SerializedName;

public class Seen {
    @SerializedName("seen")
    private Boolean mSeen;
    @SerializedName("time")
    private String mTime;

    public Boolean getSeen() {
        return mSeen;
    }

    public String getTime() {
        return mTime;
    }

    public void setSeen(Boolean mSeen) {
        this.mSeen = mSeen;
    }

    public void setTime(String mTime) {
        this.mTime = mTime;
    }
}
