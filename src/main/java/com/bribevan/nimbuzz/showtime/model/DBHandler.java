/*
 * Holds DownloadMedia, a plain record with a getter and a setter for every field and no checks, so
 * whatever a caller sets is what it reads back. The outer class only groups it and has no members
 * of its own. On a new object every string and the thumbnail bytes are null, downloadpercent is 0
 * and error is false, so a row read from the table must have each column copied in through its
 * setter.
 */
package com.bribevan.nimbuzz.showtime.model;

/**
 * Rows of MyDBHandler's downloads table (downloadVideos.db).
 */
public class DBHandler {

    /**
     * One downloaded or queued video: the stored columns, plus the progress and error state that
     * CurrentDownloads keeps while it fetches the files.
     */
    public static class DownloadMedia {
        private String video_id;
        /**
         * Kept exactly as given; nothing here decodes it.
         */
        private String m3u8_encoded;
        private String media_name;
        private String video_details;
        private String media_duration;
        private String content_cover_image;
        /**
         * The getter returns this same array, not a copy, so a change to the returned bytes
         * changes the row's thumbnail too.
         */
        private byte[] media_thumb_image;
        private String media_type;
        /**
         * Held as text, not a boolean; its values are whatever the caller writes.
         */
        private String downloaded;
        private String decrypt_key;
        /**
         * start_time and end_time are plain text; nothing here parses or compares them.
         */
        private String start_time;
        private String end_time;
        /**
         * No range is enforced: the setter stores any float, including values below 0 or above
         * 100.
         */
        private float downloadpercent;
        /**
         * Starts false for each new object and changes only through setError.
         */
        private boolean error;

        public String getVideo_id() {
            return video_id;
        }

        public void setVideo_id(String video_id) {
            this.video_id = video_id;
        }

        public String getM3u8_encoded() {
            return m3u8_encoded;
        }

        public void setM3u8_encoded(String m3u8_encoded) {
            this.m3u8_encoded = m3u8_encoded;
        }

        public String getMedia_name() {
            return media_name;
        }

        public void setMedia_name(String media_name) {
            this.media_name = media_name;
        }

        public String getVideo_details() {
            return video_details;
        }

        public void setVideo_details(String video_details) {
            this.video_details = video_details;
        }

        public String getMedia_duration() {
            return media_duration;
        }

        public void setMedia_duration(String media_duration) {
            this.media_duration = media_duration;
        }

        public String getContent_cover_image() {
            return content_cover_image;
        }

        public void setContent_cover_image(String content_cover_image) {
            this.content_cover_image = content_cover_image;
        }

        public byte[] getMedia_thumb_image() {
            return media_thumb_image;
        }

        public void setMedia_thumb_image(byte[] media_thumb_image) {
            this.media_thumb_image = media_thumb_image;
        }

        public String getMedia_type() {
            return media_type;
        }

        public void setMedia_type(String media_type) {
            this.media_type = media_type;
        }

        public String getDownloaded() {
            return downloaded;
        }

        public void setDownloaded(String downloaded) {
            this.downloaded = downloaded;
        }

        public String getDecrypt_key() {
            return decrypt_key;
        }

        public void setDecrypt_key(String decrypt_key) {
            this.decrypt_key = decrypt_key;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public float getDownloadpercent() {
            return downloadpercent;
        }

        public void setDownloadpercent(float downloadpercent) {
            this.downloadpercent = downloadpercent;
        }

        public boolean isError() {
            return error;
        }

        public void setError(boolean error) {
            this.error = error;
        }
    }
}
