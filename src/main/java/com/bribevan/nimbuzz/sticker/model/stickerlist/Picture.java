/*
 * Gson model for one picture entry. It holds file metadata (mimeType, nameOnServer, originalName,
 * path, size), a main flag, and nested Snapshot and Thumbnail entries. The list adapter reads only
 * the first picture's thumbnail path.
 */
package com.bribevan.nimbuzz.sticker.model.stickerlist;

import com.google.gson.annotations.SerializedName;

public class Picture {

    @SerializedName("main")
    private Boolean mMain;
    @SerializedName("mimeType")
    private String mMimeType;
    @SerializedName("nameOnServer")
    private String mNameOnServer;
    @SerializedName("originalName")
    private String mOriginalName;
    @SerializedName("path")
    private String mPath;
    @SerializedName("picture")
    private Picture mPicture;
    @SerializedName("size")
    private Long mSize;
    @SerializedName("snapshot")
    private Snapshot mSnapshot;
    @SerializedName("thumbnail")
    private Thumbnail mThumbnail;

    public Boolean getMain() {
        return mMain;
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

    public String getPath() {
        return mPath;
    }

    public Picture getPicture() {
        return mPicture;
    }

    public Long getSize() {
        return mSize;
    }

    public Snapshot getSnapshot() {
        return mSnapshot;
    }

    public Thumbnail getThumbnail() {
        return mThumbnail;
    }

    public void setMain(Boolean main) {
        mMain = main;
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

    public void setPath(String path) {
        mPath = path;
    }

    public void setPicture(Picture picture) {
        mPicture = picture;
    }

    public void setSize(Long size) {
        mSize = size;
    }

    public void setSnapshot(Snapshot snapshot) {
        mSnapshot = snapshot;
    }

    public void setThumbnail(Thumbnail thumbnail) {
        mThumbnail = thumbnail;
    }

}
