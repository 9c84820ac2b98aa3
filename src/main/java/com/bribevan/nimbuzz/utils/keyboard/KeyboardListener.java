package com.bribevan.nimbuzz.utils.keyboard;

public interface KeyboardListener {
    /**
     * Implementations receive a visibility flag and a height on each call.
     */
    void onVisibilityChanged(boolean visible, int height);
}
