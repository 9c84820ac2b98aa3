/*
 * Describes an icon file as Gson reads it: its MIME type, the name the file has on the server, the
 * name it was uploaded under, and its size.
 */
package com.bribevan.nimbuzz.wallet.model.statement;

import com.google.gson.annotations.SerializedName;

public class Icon {

    @SerializedName("mimeType")
    private String mMimeType;
    @SerializedName("nameOnServer")
    private String mNameOnServer;
    @SerializedName("originalName")
    private String mOriginalName;
    /**
     * Boxed Long, so an absent "size" key leaves null, and unboxing it to a long without a check
     * throws NullPointerException.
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
