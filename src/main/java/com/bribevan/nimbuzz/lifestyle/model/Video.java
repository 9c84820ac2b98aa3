/*
 * Maps a video attachment from JSON: a preview image model, download link, MIME type, stored and
 * original file names, a path and a size. Gson binds each field through its annotated key,
 * including downloadUrl, which lacks the m prefix. The getters and setters pass values through
 * unchanged.
 */
package com.bribevan.nimbuzz.lifestyle.model;

import com.google.gson.annotations.SerializedName;
import com.bribevan.nimbuzz.models.AvatarModel;

public class Video {

    /**
     * The preview image uses the avatar model type, not the post image model.
     */
    @SerializedName("image")
    private AvatarModel mImage;
    @SerializedName("downloadUrl")
    private String downloadUrl;

    @SerializedName("mimeType")
    private String mMimeType;
    /**
     * The stored file name and the original upload name are separate keys, and nothing here
     * derives one from the other.
     */
    @SerializedName("nameOnServer")
    private String mNameOnServer;
    @SerializedName("originalName")
    private String mOriginalName;
    @SerializedName("path")
    private String mPath;
    /**
     * Boxed Long, null when "size" is absent; a fractional number makes Gson's parse fail.
     */
    @SerializedName("size")
    private Long mSize;

    public AvatarModel getImage() {
        return mImage;
    }

    public void setImage(AvatarModel image) {
        mImage = image;
    }

    public String getMimeType() {
        return mMimeType;
    }

    public void setMimeType(String mimeType) {
        mMimeType = mimeType;
    }

    public String getNameOnServer() {
        return mNameOnServer;
    }

    public void setNameOnServer(String nameOnServer) {
        mNameOnServer = nameOnServer;
    }

    public String getOriginalName() {
        return mOriginalName;
    }

    public void setOriginalName(String originalName) {
        mOriginalName = originalName;
    }

    public String getPath() {
        return mPath;
    }

    public void setPath(String path) {
        mPath = path;
    }

    public Long getSize() {
        return mSize;
    }

    public void setSize(Long size) {
        mSize = size;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
