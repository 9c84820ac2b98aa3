/*
 * Maps one media item attached to a post: caption, download link, picture and thumbnail models,
 * and a flag with a path for video. The three fields without the m prefix are still bound to their
 * JSON keys by the annotations. toString prints only the caption and the two image models.
 */
package com.bribevan.nimbuzz.lifestyle.model;

import com.google.gson.annotations.SerializedName;
import com.bribevan.nimbuzz.models.ImageAvatarModel;

public class PostImage {

    @SerializedName("caption")
    private String mCaption;
    @SerializedName("downloadUrl")
    private String downloadUrl;

    @SerializedName("picture")
    private ImageAvatarModel mPicture;
    @SerializedName("thumbnail")
    private ImageAvatarModel mThumbnail;
    /**
     * Boxed flag, null when "isVideo" is absent.
     */
    @SerializedName("isVideo")
    private Boolean isVideo;
    @SerializedName("videoPath")
    private String videoPath;

    public String getCaption() {
        return mCaption;
    }

    public void setCaption(String caption) {
        mCaption = caption;
    }

    public ImageAvatarModel getPicture() {
        return mPicture;
    }

    public void setPicture(ImageAvatarModel picture) {
        mPicture = picture;
    }

    public ImageAvatarModel getThumbnail() {
        return mThumbnail;
    }

    public void setThumbnail(ImageAvatarModel thumbnail) {
        mThumbnail = thumbnail;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    /**
     * Returns the isVideo flag, not a video object, and may return null.
     */
    public Boolean getVideo() {
        return isVideo;
    }

    public void setVideo(Boolean video) {
        isVideo = video;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    @Override
    public String toString() {
        // String concatenation turns null fields into the text "null", and download link, video
        // flag and video path are left out of the output.
        return "PostImage{" +
                "mCaption='" + mCaption + '\'' +
                ", mPicture=" + mPicture +
                ", mThumbnail=" + mThumbnail +
                '}';
    }
}
