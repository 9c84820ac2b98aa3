/*
 * Icon file details for a service category entry, mapped by Gson from the keys in each annotation.
 * The class mirrors the Icon in the services package field for field.
 */
package com.bribevan.nimbuzz.wallet.model.servicescategory;

import com.google.gson.annotations.SerializedName;

public class Icon {

    @SerializedName("mimeType")
    private String mMimeType;
    @SerializedName("nameOnServer")
    private String mNameOnServer;
    @SerializedName("originalName")
    private String mOriginalName;
    /**
     * Boxed Long: it is null rather than 0 when "size" is missing, and a fractional number fails
     * to parse.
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
