/*
 * Describes a file by MIME type, server-side name, original name, path and size. Gson's
 * SerializedName maps each field to its JSON key, and plain getters and setters read and write the
 * fields.
 */
package com.bribevan.nimbuzz.models.gif;

import com.google.gson.annotations.SerializedName;

public class Zif {
    /**
     * Each annotation fixes the JSON key independently of the m-prefixed field name. Renaming a
     * field keeps the wire format, but editing the string changes it.
     */
    @SerializedName("mimeType")
    private String mMimeType;

    @SerializedName("nameOnServer")
    private String mNameOnServer;

    @SerializedName("originalName")
    private String mOriginalName;

    @SerializedName("path")
    private String mPath;

    /**
     * A boxed Long, so a missing size stays null rather than 0. Unboxing getSize() without a null
     * check throws.
     */
    @SerializedName("size")
    private Long mSize;

    public String getMimeType(){
        return mMimeType;
    }

    public String getNameOnServer(){
        return mNameOnServer;
    }

    public String getOriginalName(){
        return mOriginalName;
    }

    public String getPath(){
        return mPath;
    }

    public Long getSize(){
        return mSize;
    }

    public void setMimeType(String mimeType){
        mMimeType = mimeType;
    }

    public void setNameOnServer(String nameOnServer){
        mNameOnServer = nameOnServer;
    }

    public void setOriginalName(String originalName){
        mOriginalName = originalName;
    }

    public void setPath(String path){
        mPath = path;
    }

    public void setSize(Long size){
        mSize = size;
    }
}
