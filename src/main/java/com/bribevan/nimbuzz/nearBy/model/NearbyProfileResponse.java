/*
 * Gson model for a list of profile entries plus an integer status. Each Datum holds an id, a name
 * and an Avatar, and an Avatar holds a Picture and a Thumbnail that share the same five file
 * fields. Getters and setters only store and return values; all parsing happens in Gson, which
 * maps each field by its SerializedName key. The nested types are non-static inner classes, so
 * code that builds one by hand needs an enclosing NearbyProfileResponse instance.
 */
package com.bribevan.nimbuzz.nearBy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NearbyProfileResponse {

    /**
     * Starts as null and stays null when the JSON has no "data" key, so callers must check it
     * before iterating. The Expose marks only matter if the Gson instance is built to exclude
     * fields without them.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;
    /**
     * An Integer rather than int, so an absent "status" key leaves null and unboxing it would
     * throw.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public class Avatar {

        @SerializedName("picture")
        @Expose
        private Picture picture;
        @SerializedName("thumbnail")
        @Expose
        private Thumbnail thumbnail;

        public Picture getPicture() {
            return picture;
        }

        public void setPicture(Picture picture) {
            this.picture = picture;
        }

        public Thumbnail getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(Thumbnail thumbnail) {
            this.thumbnail = thumbnail;
        }

    }

    /**
     * One profile entry; any of its three fields may be null when the server omits the key.
     */
    public class Datum {

        @SerializedName("avatar")
        @Expose
        private Avatar avatar;
        /**
         * Mapped from the "_id" key, not "id".
         */
        @SerializedName("_id")
        @Expose
        private String id;
        @SerializedName("name")
        @Expose
        private String name;

        public Avatar getAvatar() {
            return avatar;
        }

        public void setAvatar(Avatar avatar) {
            this.avatar = avatar;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

    /**
     * Same five fields and keys as Thumbnail but a distinct type, so one cannot be passed where
     * the other is expected.
     */
    public class Picture {

        @SerializedName("mimeType")
        @Expose
        private String mimeType;
        @SerializedName("nameOnServer")
        @Expose
        private String nameOnServer;
        @SerializedName("originalName")
        @Expose
        private String originalName;
        @SerializedName("path")
        @Expose
        private String path;
        /**
         * An Integer, so null when the key is missing; a JSON number beyond int range fails
         * parsing.
         */
        @SerializedName("size")
        @Expose
        private Integer size;

        public String getMimeType() {
            return mimeType;
        }

        public void setMimeType(String mimeType) {
            this.mimeType = mimeType;
        }

        public String getNameOnServer() {
            return nameOnServer;
        }

        public void setNameOnServer(String nameOnServer) {
            this.nameOnServer = nameOnServer;
        }

        public String getOriginalName() {
            return originalName;
        }

        public void setOriginalName(String originalName) {
            this.originalName = originalName;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public Integer getSize() {
            return size;
        }

        public void setSize(Integer size) {
            this.size = size;
        }

    }

    /**
     * Read from the avatar's "thumbnail" key; see Picture for the shared field layout.
     */
    public class Thumbnail {

        @SerializedName("mimeType")
        @Expose
        private String mimeType;
        @SerializedName("nameOnServer")
        @Expose
        private String nameOnServer;
        @SerializedName("originalName")
        @Expose
        private String originalName;
        @SerializedName("path")
        @Expose
        private String path;
        @SerializedName("size")
        @Expose
        private Integer size;

        public String getMimeType() {
            return mimeType;
        }

        public void setMimeType(String mimeType) {
            this.mimeType = mimeType;
        }

        public String getNameOnServer() {
            return nameOnServer;
        }

        public void setNameOnServer(String nameOnServer) {
            this.nameOnServer = nameOnServer;
        }

        public String getOriginalName() {
            return originalName;
        }

        public void setOriginalName(String originalName) {
            this.originalName = originalName;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public Integer getSize() {
            return size;
        }

        public void setSize(Integer size) {
            this.size = size;
        }

    }

}
