/*
 * Wraps the "count" number and the "notifications" array of a reply body. Gson fills both and
 * leaves either null if its key is missing.
 */
package com.bribevan.nimbuzz.notification.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {
    @SerializedName("count")
    private Long mCount;
    @SerializedName("notifications")
    private List<Notification> mNotifications;

    public Long getCount() {
        return mCount;
    }

    public List<Notification> getNotifications() {
        return mNotifications;
    }

    public void setCount(Long mCount) {
        this.mCount = mCount;
    }

    public void setNotifications(List<Notification> mNotifications) {
        this.mNotifications = mNotifications;
    }

    @Override
    public String toString() {
        return "PrepaidDetail{" +
                "mCount=" + mCount +
                ", mNotifications=" + mNotifications +
                '}';
    }
}
