/*
 * Describes an image file attached to a bank entry, with its MIME type, stored and original file
 * names, and size, each filled by Gson from the matching JSON key.
 */
package com.bribevan.nimbuzz.wallet.model.loadfundwallet;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Icon {

    @SerializedName("mimeType")
    private String mMimeType;
    @SerializedName("nameOnServer")
    private String mNameOnServer;
    @SerializedName("originalName")
    private String mOriginalName;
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
