/*
 * Read-only set of publishing settings: a login, a password, primary and backup publishing points,
 * a stream name, a publishing point type and a live transcoding flag. With no setters, only
 * reflection fills them.
 */
package com.bribevan.nimbuzz.models.dacast;

public class Config {

    private String login;
    private String password;
    private String publishingPointPrimary;
    private String publishingPointBackup;
    private String streamName;
    /**
     * Typed as Object, so it holds whatever shape the source gave. Callers must check its runtime
     * type before using it.
     */
    private Object publishingPointType;
    private boolean liveTranscoding;

    public String getLogin() {
        return login;
    }

    public String getPassword() {
        return password;
    }

    public String getPublishingPointBackup() {
        return publishingPointBackup;
    }

    public String getPublishingPointPrimary() {
        return publishingPointPrimary;
    }

    public Object getPublishingPointType() {
        return publishingPointType;
    }

    public String getStreamName() {
        return streamName;
    }

    public boolean isLiveTranscoding() {
        return liveTranscoding;
    }
}
