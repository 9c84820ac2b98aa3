/*
 * Represents one entry in a post's image list: a caption plus two ImageAvatarModel objects, one
 * for the full picture and one for its thumbnail. Gson fills each from its key. A missing picture
 * or thumbnail stays null, so callers must check before reading from it.
 */
package com.bribevan.nimbuzz.lifestyle.model.buy.detail;

import com.google.gson.annotations.SerializedName;
import com.bribevan.nimbuzz.models.ImageAvatarModel;

public class Image {

    @SerializedName("caption")
    private String mCaption;
    @SerializedName("picture")
    private ImageAvatarModel mPicture;
    @SerializedName("thumbnail")
    private ImageAvatarModel mThumbnail;

    public String getCaption() {
        return mCaption;
    }

    public ImageAvatarModel getPicture() {
        return mPicture;
    }

    public ImageAvatarModel getThumbnail() {
        return mThumbnail;
    }

    public void setCaption(String caption) {
        mCaption = caption;
    }

    public void setPicture(ImageAvatarModel picture) {
        mPicture = picture;
    }

    public void setThumbnail(ImageAvatarModel thumbnail) {
        mThumbnail = thumbnail;
    }

}
