// Stand-in for UwMediaPicker: one picked picture or video (its file path).
package com.anilokcun.uwmediapicker.model;

public class UwMediaPickerMediaModel {

    private final String mediaPath;

    public UwMediaPickerMediaModel(String mediaPath) {
        this.mediaPath = mediaPath;
    }

    public String getMediaPath() {
        return mediaPath;
    }
}
