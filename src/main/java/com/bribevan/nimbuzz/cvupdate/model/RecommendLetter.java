/*
 * Describes an uploaded file by MIME type, server-side name, original name and path, each mapped
 * by Gson from the annotated key and null when absent.
 */
package com.bribevan.nimbuzz.cvupdate.model;

import com.google.gson.annotations.SerializedName;

/**
 * Unlike Picture and Thumbnail it has no size field, so Gson skips any size key in the JSON rather
 * than storing it.
 */
public class RecommendLetter {
    @SerializedName("mimeType")
    private String mMimeType;

    @SerializedName("nameOnServer")
    private String mNameOnServer;

    @SerializedName("originalName")
    private String mOriginalName;

    @SerializedName("path")
    private String mPath;

    public String getMimeType() {
        return mMimeType;
    }

    public void setMimeType(String pMimeType) {
        mMimeType = pMimeType;
    }

    public String getNameOnServer() {
        return mNameOnServer;
    }

    public void setNameOnServer(String pNameOnServer) {
        mNameOnServer = pNameOnServer;
    }

    public String getOriginalName() {
        return mOriginalName;
    }

    public void setOriginalName(String pOriginalName) {
        mOriginalName = pOriginalName;
    }

    public String getPath() {
        return mPath;
    }

    public void setPath(String pPath) {
        mPath = pPath;
    }
}
