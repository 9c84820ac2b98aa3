/*
 * Read-only description of one live stream channel as delivered by a remote source. It holds
 * titles and dates as strings, numeric IDs and flags, several untyped Object values, and three
 * nested objects: Config for publishing settings, Pictures for image lists and ShareCode. There
 * are no setters or constructors, so only reflection fills the private fields. Getters return
 * stored references directly.
 */
package com.bribevan.nimbuzz.models.dacast;

public class DacastResponse {

    private int id;
    private String title;
    private String description;
    private int countriesId;
    private String saveDate;
    /**
     * Held as an int, unlike the boolean flags further down. Callers must compare its value rather
     * than test it as true or false.
     */
    private int isSecure;
    /**
     * password and rtmp are untyped Objects, while hds and hls are Strings. Check the runtime type
     * of each Object before using it.
     */
    private Object password;
    private Object rtmp;
    private String hds;
    private String hls;
    /**
     * webDvr, noframeSecurity, googleAnalytics and counterLiveLimit are ints, not booleans. Their
     * meaning depends on the values the source sends.
     */
    private int webDvr;
    private String creationDate;
    /**
     * These five booleans default to false when the source leaves them unset.
     */
    private boolean autoplay;
    private boolean enableSubscription;
    private boolean enablePayperview;
    private boolean enableCoupon;
    private boolean publishOnDacast;
    private String associatedPackages;
    private int referersId;
    private int playerSizeId;
    /**
     * Player height and width are plain ints and sit alongside playerSizeId. All three stay 0 when
     * not set.
     */
    private int playerHeight;
    private int playerWidth;
    private int categoryId;
    private String streamTech;
    private int themeId;
    /**
     * customData, schedule, ads, countdownDate and countdownTimezone are untyped Objects. Each may
     * be null, so test it before casting.
     */
    private Object customData;
    private int noframeSecurity;
    private Object schedule;
    private int thumbnailId;
    private int splashscreenId;
    private String externalVideoPage;
    private int googleAnalytics;
    private int counterLiveLimit;
    private Object ads;
    private Object countdownDate;
    private Object countdownTimezone;
    private String companyUrl;
    /**
     * Nested objects that stay null when absent from the source. Guard calls such as
     * getConfig().getStreamName() against null.
     */
    private Config config;
    private Pictures pictures;
    private ShareCode shareCode;
    private boolean online;

    public Object getAds() {
        return ads;
    }

    public String getAssociatedPackages() {
        return associatedPackages;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCompanyUrl() {
        return companyUrl;
    }

    public Config getConfig() {
        return config;
    }

    public Object getCountdownDate() {
        return countdownDate;
    }

    public Object getCountdownTimezone() {
        return countdownTimezone;
    }

    public int getCounterLiveLimit() {
        return counterLiveLimit;
    }

    public int getCountriesId() {
        return countriesId;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public Object getCustomData() {
        return customData;
    }

    public String getDescription() {
        return description;
    }

    public boolean isEnableCoupon() {
        return enableCoupon;
    }

    public boolean isEnablePayperview() {
        return enablePayperview;
    }

    public boolean isEnableSubscription() {
        return enableSubscription;
    }

    public String getExternalVideoPage() {
        return externalVideoPage;
    }

    public int getGoogleAnalytics() {
        return googleAnalytics;
    }

    public String getHds() {
        return hds;
    }

    public String getHls() {
        return hls;
    }

    public int getId() {
        return id;
    }

    public int getIsSecure() {
        return isSecure;
    }

    public boolean isOnline() {
        return online;
    }

    public int getNoframeSecurity() {
        return noframeSecurity;
    }

    public Object getPassword() {
        return password;
    }

    public Pictures getPictures() {
        return pictures;
    }

    public int getPlayerHeight() {
        return playerHeight;
    }

    public int getPlayerSizeId() {
        return playerSizeId;
    }

    public int getPlayerWidth() {
        return playerWidth;
    }

    public boolean isPublishOnDacast() {
        return publishOnDacast;
    }

    public int getReferersId() {
        return referersId;
    }

    public Object getRtmp() {
        return rtmp;
    }

    public String getSaveDate() {
        return saveDate;
    }

    public Object getSchedule() {
        return schedule;
    }

    public ShareCode getShareCode() {
        return shareCode;
    }

    public int getSplashscreenId() {
        return splashscreenId;
    }

    public String getStreamTech() {
        return streamTech;
    }

    public int getThemeId() {
        return themeId;
    }

    public int getThumbnailId() {
        return thumbnailId;
    }

    public String getTitle() {
        return title;
    }

    public int getWebDvr() {
        return webDvr;
    }

    public boolean isAutoplay() {
        return autoplay;
    }
}
