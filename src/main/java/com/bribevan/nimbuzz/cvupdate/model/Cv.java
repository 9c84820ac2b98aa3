/*
 * Describes a stored CV file by its server-side name, original upload name and path, plus a
 * privacy marker, all mapped by Gson from the annotated keys.
 */
package com.bribevan.nimbuzz.cvupdate.model;

import com.google.gson.annotations.SerializedName;

public class Cv {
    /**
     * isPrivate is read as a whole number, not a boolean, so a payload sending true or false in
     * this key makes Gson fail to parse the object.
     */
    @SerializedName("isPrivate")
    private Long mIsPrivate;

    @SerializedName("nameOnServer")
    private String mNameOnServer;

    @SerializedName("originalName")
    private String mOriginalName;

    @SerializedName("path")
    private String mPath;

    public Long getIsPrivate() {
        return mIsPrivate;
    }

    public void setIsPrivate(Long pIsPrivate) {
        mIsPrivate = pIsPrivate;
    }

    public String getNameOnServer() {
        return mNameOnServer;
    }

    public void setNameOnServer(String pNameOnServer) {
        mNameOnServer = pNameOnServer;
    }

    public String getOriginalName() {
        return mOriginalName;
    }

    public void setOriginalName(String pOriginalName) {
        mOriginalName = pOriginalName;
    }

    public String getPath() {
        return mPath;
    }

    public void setPath(String pPath) {
        mPath = pPath;
    }
}
