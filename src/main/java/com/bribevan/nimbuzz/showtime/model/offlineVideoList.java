/*
 * Holds one downloaded video's stored values and the folder path of its files as thirteen final
 * fields. The single constructor sets every field, and the getters read them back, so an instance
 * never changes after it is built. The thumbnail bytes are stored and returned as the same array
 * the caller passed in, so a change to that array through either side is seen by the other.
 */
package com.bribevan.nimbuzz.showtime.model;

/**
 * A downloaded video as the downloads tab lists it: the stored row plus the folder its files are
 * in.
 */
public class offlineVideoList {
    private final String fullPath;
    private final String video_id;
    private final String videoUrl;
    private final String media_name;
    private final String videoTitle;
    private final String media_duration;
    private final String thumbnailImageUrl;
    /**
     * Image bytes kept in memory with the row, not a path; this array is shared with whoever built
     * the object.
     */
    private final byte[] offlineThumbnail;
    private final String media_type;
    private final String downloaded;
    private final String start_time;
    private final String decrypt_key;
    private final String end_time;

    /**
     * All arguments except the byte array are positional Strings, so swapping two of them still
     * compiles and only shows up as wrong values on screen. Callers must keep this exact order.
     */
    public offlineVideoList(String fullPath, String video_id, String videoUrl, String media_name, String videoTitle,
                            String media_duration, String thumbnailImageUrl, byte[] offlineThumbnail, String media_type,
                            String downloaded, String start_time, String decrypt_key, String end_time) {
        this.fullPath = fullPath;
        this.video_id = video_id;
        this.videoUrl = videoUrl;
        this.media_name = media_name;
        this.videoTitle = videoTitle;
        this.media_duration = media_duration;
        this.thumbnailImageUrl = thumbnailImageUrl;
        this.offlineThumbnail = offlineThumbnail;
        this.media_type = media_type;
        this.downloaded = downloaded;
        this.start_time = start_time;
        this.decrypt_key = decrypt_key;
        this.end_time = end_time;
    }

    public String getFullPath() {
        return fullPath;
    }

    public String getVideo_id() {
        return video_id;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getMedia_name() {
        return media_name;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getMedia_duration() {
        return media_duration;
    }

    public byte[] getOfflineThumbnail() {
        return offlineThumbnail;
    }

    public String getMedia_type() {
        return media_type;
    }

    public String getDownloaded() {
        return downloaded;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getDecrypt_key() {
        return decrypt_key;
    }
}
