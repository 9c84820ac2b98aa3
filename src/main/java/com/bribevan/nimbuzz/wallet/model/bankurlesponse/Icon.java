/*
 * Describes a stored file attached to a bank record: its MIME type, its name on the server, its
 * uploaded name and its size, each mapped from the matching JSON key.
 */
package com.bribevan.nimbuzz.wallet.model.bankurlesponse;

import com.google.gson.annotations.SerializedName;

public class Icon {

    @SerializedName("mimeType")
    private String mMimeType;

    /**
     * The server-side file name, kept apart from originalName, which holds the name the file was
     * uploaded with.
     */
    @SerializedName("nameOnServer")
    private String mNameOnServer;

    @SerializedName("originalName")
    private String mOriginalName;

    /**
     * Boxed, so a missing "size" is null; callers must null-check it before unboxing.
     */
    @SerializedName("size")
    private Long mSize;

    public Icon() {
    }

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

    public void setMimeType(String mMimeType) {
        this.mMimeType = mMimeType;
    }

    public void setNameOnServer(String mNameOnServer) {
        this.mNameOnServer = mNameOnServer;
    }

    public void setOriginalName(String mOriginalName) {
        this.mOriginalName = mOriginalName;
    }

    public void setSize(Long mSize) {
        this.mSize = mSize;
    }
}
