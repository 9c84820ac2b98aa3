package com.bribevan.nimbuzz.lifestyle.interfaces;

/**
 * Implemented by a screen that may consume the back press before the activity handles it.
 */
public interface IOnBackPressed {
    /**
     * If you return true the back press will not be taken into account, otherwise the activity will act naturally
     *
     * @return true if your processing has priority if not false
     */
    boolean onBackPressed();
}
