package com.bribevan.nimbuzz.lifestyle;

/**
 * A story page whose media can be paused and resumed, as the story viewer holds or releases it.
 */
public interface OnPlayPause {
    void play();

    /**
     * Can come twice in a row, since the viewer also pauses in onPause. Implementations must
     * tolerate repeats.
     */
    void pause();
}
