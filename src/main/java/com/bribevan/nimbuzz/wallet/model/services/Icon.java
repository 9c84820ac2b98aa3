/*
 * Gson-bound description of an uploaded icon file, filled from the JSON keys in the annotations
 * and exposed through plain getters and setters.
 */
package com.bribevan.nimbuzz.wallet.model.services;

import com.google.gson.annotations.SerializedName;

public class Icon {

    @SerializedName("mimeType")
    private String mMimeType;
    @SerializedName("nameOnServer")
    private String mNameOnServer;
    @SerializedName("originalName")
    private String mOriginalName;
    /**
     * A size with a fraction, such as 10.5, fails Gson's Long parsing. A missing "size" key leaves
     * null rather than 0.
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

    public void setSize(Long size) {
        mSize = size;
    }

}
