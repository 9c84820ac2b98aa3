/*
 * Holds one video's catalogue, price and playback fields as plain get/set properties, with no
 * checks and no behaviour beyond a short toString. MainActivity.toVideo fills the catalogue fields
 * from JSON. VideoPageActivity then adds the price, currency, playlist, subtitle and seek position
 * before it sends the object as Gson JSON to the pay-per-view screen or reads it for the player's
 * extras. Because the class is Serializable, any field type added later must also be serializable,
 * or passing a Video as an argument fails with NotSerializableException.
 */
package com.bribevan.nimbuzz.showtime.model;

import java.io.Serializable;
import java.util.HashMap;

/**
 * One showtime video as the lists, the video page and the payment screens pass it around; it
 * travels as a Serializable argument and as Gson JSON ("video_details_check").
 */
public class Video implements Serializable {

    /** How a trailer is hosted; only manual and other uploads are played by the app. */
    public enum VideoType {
        VIDEO_MANUAL, VIDEO_OTHER, VIDEO_YOUTUBE
    }

    /**
     * Filled from the JSON key "admin_video_id" and shown first in toString.
     */
    private String adminVideoId;
    private String title;
    private String description;
    /**
     * The large image that the video page loads into its thumbnail view with Glide.
     */
    private String defaultImage;
    /**
     * Filled from the JSON key "mobile_image", not from a key named after the thumbnail.
     */
    private String thumbNailUrl;
    private String categoryId;
    /**
     * Primitive, so it reads 0 when nothing sets it; toVideo does not set it.
     */
    private int genreId;
    private String contenttypeid;
    private String type_of_user;
    private int age;
    /**
     * Kept as the server's text, so no unit conversion happens here.
     */
    private String duration;
    /**
     * A boxed Double that starts at 0.0, so a Video built without a price reports 0.0 instead of
     * null. setAmount(null) would put null back, and any caller that unboxes it would then throw.
     */
    private Double amount = 0.0;
    private String currency;
    private String watch_together_amount;
    /**
     * The URL that VideoPageActivity passes as "videoUrl" to PlayerActivity when it plays the full
     * video.
     */
    private String video_playlist;
    private String type_to_be_sent;
    private String big_hd_screen_playlist;
    /**
     * Seconds read with optInt from "seek_time_in_seconds", so a missing key gives 0.
     */
    private int seekHere;
    private String subTitleUrl;
    private int useDirectUrl;
    private String videoDirectUrl;
    private HashMap<String, String> resolutions;
    private VideoType videoType;
    /**
     * Defaults to false until setTrailerVideo is called.
     */
    private boolean trailerVideo;

    public String getAdminVideoId() {
        return adminVideoId;
    }

    public void setAdminVideoId(String adminVideoId) {
        this.adminVideoId = adminVideoId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDefaultImage() {
        return defaultImage;
    }

    public void setDefaultImage(String defaultImage) {
        this.defaultImage = defaultImage;
    }

    public String getThumbNailUrl() {
        return thumbNailUrl;
    }

    public void setThumbNailUrl(String thumbNailUrl) {
        this.thumbNailUrl = thumbNailUrl;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setGenreId(int genreId) {
        this.genreId = genreId;
    }

    public String getContenttypeid() {
        return contenttypeid;
    }

    public void setContenttypeid(String contenttypeid) {
        this.contenttypeid = contenttypeid;
    }

    public String getType_of_user() {
        return type_of_user;
    }

    public void setType_of_user(String type_of_user) {
        this.type_of_user = type_of_user;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getWatch_together_amount() {
        return watch_together_amount;
    }

    public String getVideo_playlist() {
        return video_playlist;
    }

    public void setVideo_playlist(String video_playlist) {
        this.video_playlist = video_playlist;
    }

    public String getType_to_be_sent() {
        return type_to_be_sent;
    }

    public void setType_to_be_sent(String type_to_be_sent) {
        this.type_to_be_sent = type_to_be_sent;
    }

    public String getBig_hd_screen_playlist() {
        return big_hd_screen_playlist;
    }

    public void setBig_hd_screen_playlist(String big_hd_screen_playlist) {
        this.big_hd_screen_playlist = big_hd_screen_playlist;
    }

    public int getSeekHere() {
        return seekHere;
    }

    public void setSeekHere(int seekHere) {
        this.seekHere = seekHere;
    }

    public String getSubTitleUrl() {
        return subTitleUrl;
    }

    public void setSubTitleUrl(String subTitleUrl) {
        this.subTitleUrl = subTitleUrl;
    }

    public int getUseDirectUrl() {
        return useDirectUrl;
    }

    public void setUseDirectUrl(int useDirectUrl) {
        this.useDirectUrl = useDirectUrl;
    }

    public String getVideoDirectUrl() {
        return videoDirectUrl;
    }

    public void setVideoDirectUrl(String videoDirectUrl) {
        this.videoDirectUrl = videoDirectUrl;
    }

    public HashMap<String, String> getResolutions() {
        return resolutions;
    }

    public void setResolutions(HashMap<String, String> resolutions) {
        this.resolutions = resolutions;
    }

    public VideoType getVideoType() {
        return videoType;
    }

    public void setVideoType(VideoType videoType) {
        this.videoType = videoType;
    }

    public boolean isTrailerVideo() {
        return trailerVideo;
    }

    public void setTrailerVideo(boolean trailerVideo) {
        this.trailerVideo = trailerVideo;
    }

    @Override
    public String toString() {
        // Builds the text from only four fields. For example, id "12", title "Dune", currency
        // "USD" and amount 150.0 give "Video{12, Dune, USD 150.0}"; an unset currency prints
        // "null".
        return "Video{" + adminVideoId + ", " + title + ", " + currency + " " + amount + "}";
    }
}
