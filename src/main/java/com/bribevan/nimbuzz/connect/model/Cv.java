/*
 * Holds file metadata (MIME type, name, path, size) that Gson fills from the JSON keys named in
 * each annotation, with plain getters and setters and no checks.
 */
package com.bribevan.nimbuzz.connect.model;

import com.google.gson.annotations.SerializedName;

public class Cv {

    @SerializedName("mimeType")
    private String mMimeType;
    @SerializedName("name")
    private String mName;
    @SerializedName("path")
    private String mPath;
    @SerializedName("size")
    private Long mSize;

    public String getMimeType() {
        return mMimeType;
    }

    public String getName() {
        return mName;
    }

    public String getPath() {
        return mPath;
    }

    public Long getSize() {
        return mSize;
    }

    public void setMimeType(String mimeType) {
        mMimeType = mimeType;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setPath(String path) {
        mPath = path;
    }

    public void setSize(Long size) {
        mSize = size;
    }

}
