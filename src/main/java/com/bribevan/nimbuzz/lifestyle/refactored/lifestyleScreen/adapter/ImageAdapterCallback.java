package com.bribevan.nimbuzz.lifestyle.refactored.lifestyleScreen.adapter;

import com.bribevan.nimbuzz.lifestyle.model.LifeStyleItem;

/**
 * Told by a post's image pager when one of its pictures is tapped, with the action name to record.
 */
public interface ImageAdapterCallback {
    /**
     * Same arguments as LifeStyleAdapterCallback.actionPost, so a screen can pass one straight to
     * the other.
     */
    void onActionPost(LifeStyleItem lifeStyleItem, String typeText);
}
