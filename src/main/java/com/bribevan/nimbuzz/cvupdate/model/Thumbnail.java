/*
 * Describes an image file with the same five keys as Picture: MIME type, server-side name,
 * original name, path and size, each mapped by Gson and null when absent.
 */
package com.bribevan.nimbuzz.cvupdate.model;

import com.google.gson.annotations.SerializedName;

public class Thumbnail {
    @SerializedName("mimeType")
    private String mMimeType;

    @SerializedName("nameOnServer")
    private String mNameOnServer;

    @SerializedName("originalName")
    private String mOriginalName;

    @SerializedName("path")
    private String mPath;

    /**
     * size holds a whole number; a JSON value like 2048 gives getSize() 2048L, a fractional value
     * fails to parse, and a missing key leaves null.
     */
    @SerializedName("size")
    private Long mSize;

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

    public Long getSize() {
        return mSize;
    }

    public void setSize(Long pSize) {
        mSize = pSize;
    }
}
