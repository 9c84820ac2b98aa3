/*
 * Describes one uploaded file as returned in JSON, with Gson mapping the mimeType, nameOnServer,
 * originalName, path and size keys onto the private fields. Absent keys leave fields null, and the
 * accessors only read or replace them without checks.
 */
package com.bribevan.nimbuzz.cvupdate.model.pdf;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("mimeType")
    private String mMimeType;

    @SerializedName("nameOnServer")
    private String mNameOnServer;

    @SerializedName("originalName")
    private String mOriginalName;

    @SerializedName("path")
    private String mPath;

    /**
     * Size is a boxed Long, so a missing size key yields null rather than 0, and unboxing it
     * without a check throws NullPointerException.
     */
    @SerializedName("size")
    private Long mSize;

    public String getMimeType() {
        return mMimeType;
    }

    public String getNameOnServer() {
        return mNameOnServer;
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

    public void setMimeType(String mimeType) {
        mMimeType = mimeType;
    }

    public void setNameOnServer(String nameOnServer) {
        mNameOnServer = nameOnServer;
    }

    public void setOriginalName(String originalName) {
        mOriginalName = originalName;
    }

    public void setPath(String path) {
        mPath = path;
    }

    public void setSize(Long size) {
        mSize = size;
    }

}
