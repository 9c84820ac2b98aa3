/*
 * Holds a video entry's file name, path, thumbnail and "_id" as plain Strings read by Gson.
 * PostData types its video list with the lifestyle package's class of the same name, not with this
 * one.
 */
package com.bribevan.nimbuzz.notification.model;

import com.google.gson.annotations.SerializedName;

public class Video {
    @SerializedName("fileName")
    private String mFilename;
    @SerializedName("path")
    private String path;
    @SerializedName("thumbnail")
    private String mThumbnail;
    @SerializedName("_id")
    private String m_id;
    public String getFilename() {
        return mFilename;
    }

    public String getPath() {
        return path;
    }

    public String getThumbnail() {
        return mThumbnail;
    }

    public String get_id() {
        return m_id;
    }

    public void setFilename(String mFilename) {
        this.mFilename = mFilename;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setThumbnail(String mThumbnail) {
        this.mThumbnail = mThumbnail;
    }

    public void set_id(String m_id) {
        this.m_id = m_id;
    }
}
