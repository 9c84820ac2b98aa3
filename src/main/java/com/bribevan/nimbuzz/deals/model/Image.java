/*
 * Gson model for an uploaded image's metadata: MIME type, original file name, path and size. It
 * implements Serializable because Banner, which is Serializable, holds an Image field, and Java
 * serialization of a banner needs every non-transient field to be serializable too.
 */
package com.bribevan.nimbuzz.deals.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Image implements Serializable {

    @SerializedName("mimeType")
    private String mMimeType;
    @SerializedName("originalName")
    private String mOriginalName;
    @SerializedName("path")
    private String mPath;
    /**
     * Boxed Long, null when the key is absent.
     */
    @SerializedName("size")
    private Long mSize;

    public String getMimeType() {
        return mMimeType;
    }

    public String getOriginalName() {
        return mOriginalName;
    }

    public String getPath() {
        return mPath;
    }

    public Long getSize() {
        return mSize;
    }

    public void setMimeType(String mMimeType) {
        this.mMimeType = mMimeType;
    }

    public void setOriginalName(String mOriginalName) {
        this.mOriginalName = mOriginalName;
    }

    public void setPath(String mPath) {
        this.mPath = mPath;
    }

    public void setSize(Long mSize) {
        this.mSize = mSize;
    }

}
