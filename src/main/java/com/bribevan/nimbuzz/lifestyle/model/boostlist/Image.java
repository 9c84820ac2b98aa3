package com.bribevan.nimbuzz.lifestyle.model.boostlist;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for an image reference keyed by "fileName" and "id".
 */
public class Image {

    @SerializedName("fileName")
    private String mFileName;
    /**
     * Bound to "id", unlike the "_id" key used by Author and User.
     */
    @SerializedName("id")
    private String mId;

    /**
     * 
     * @return
     *     The fileName
     */
    public String getFileName() {
        return mFileName;
    }

    /**
     * 
     * @return
     *     The id
     */
    public String getId() {
        return mId;
    }

    /**
     * 
     * @param fileName
     *     The fileName
     */
    public void setFileName(String fileName) {
        this.mFileName = fileName;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(String id) {
        this.mId = id;
    }

}
