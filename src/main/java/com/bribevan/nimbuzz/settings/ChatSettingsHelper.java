package com.bribevan.nimbuzz.settings;

import com.bribevan.nimbuzz.BribevanApp;

/**
 * The chat's media download settings, read by AutoDownloadManager: 1 downloads that kind of media
 * on any connection; any other value (nothing set gives 0) only on Wi-Fi.
 */
public class ChatSettingsHelper {

    /**
     * A mistyped key reads as unset, which gives 0 and so means Wi-Fi only.
     */
    public static int getImagesAutoDownload() {
        return BribevanApp.getEnterpriseSharedPreferences().getCustomInt("IMAGES_AUTO_DOWNLOAD");
    }

    public static int getAudioAutoDownload() {
        return BribevanApp.getEnterpriseSharedPreferences().getCustomInt("AUDIO_AUTO_DOWNLOAD");
    }

    public static int getVideosAutoDownload() {
        return BribevanApp.getEnterpriseSharedPreferences().getCustomInt("VIDEOS_AUTO_DOWNLOAD");
    }
}
