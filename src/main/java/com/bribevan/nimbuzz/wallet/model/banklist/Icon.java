/*
 * Describes a bank's icon as given in the bank-list reply: its MIME type, its name on the server,
 * its original name, and its size, each read from the JSON key in its @SerializedName.
 */
package com.bribevan.nimbuzz.wallet.model.banklist;

import com.google.gson.annotations.SerializedName;

public class Icon {

    @SerializedName("mimeType")
    private String mMimeType;
    @SerializedName("nameOnServer")
    private String mNameOnServer;
    @SerializedName("originalName")
    private String mOriginalName;
    /**
     * Declared as a boxed Long, so an icon without a size key yields null here. The bankoption
     * Icon uses an int size, which defaults to 0 instead.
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
