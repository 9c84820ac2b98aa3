/*
 * Groups a picture and a thumbnail, each a nested object Gson builds from the picture and
 * thumbnail keys; a missing key leaves that getter returning null.
 */
package com.bribevan.nimbuzz.cvupdate.model;

import com.google.gson.annotations.SerializedName;

public class Avatar {
    @SerializedName("picture")
    private Picture mPicture;

    @SerializedName("thumbnail")
    private Thumbnail mThumbnail;

    public Picture getPicture() {
        return mPicture;
    }

    public void setPicture(Picture pPicture) {
        mPicture = pPicture;
    }

    public Thumbnail getThumbnail() {
        return mThumbnail;
    }

    public void setThumbnail(Thumbnail pThumbnail) {
        mThumbnail = pThumbnail;
    }
}
