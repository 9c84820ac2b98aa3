package com.bribevan.nimbuzz.gallery.videoTrimmer.interfaces;

/**
 * Told the part of a video (in milliseconds) the user keeps, whenever the trim handles move.
 */
public interface OnTrimWindowChangedListener {
    /**
     * Called on every handle move, so the work done here should stay short.
     */
    void onTrimWindowChanged(String id, long startTimeMs, long endTimeMs);
}
