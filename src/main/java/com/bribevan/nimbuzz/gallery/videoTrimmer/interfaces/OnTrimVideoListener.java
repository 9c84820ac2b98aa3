package com.bribevan.nimbuzz.gallery.videoTrimmer.interfaces;

import android.net.Uri;

/**
 * Told by the video trimmer when the user starts trimming, when a trimmed file is ready, when the
 * trim is cancelled and when the video cannot be played.
 */
public interface OnTrimVideoListener {
    /**
     * Called once the user starts a trim, before a result or an error.
     */
    void onTrimStarted();

    /**
     * Gets the Uri of the trimmed file.
     */
    void getResult(Uri uri);

    void cancelAction();

    void onError(String message);
}
