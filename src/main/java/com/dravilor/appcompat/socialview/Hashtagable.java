package com.dravilor.appcompat.socialview;

import androidx.annotation.NonNull;

/**
 * Data structure of a suggested hashtag item.
 */
public interface Hashtagable {

    /** The hashtag text. */
    @NonNull CharSequence getId();

    /** How many times the hashtag is used, -1 when unknown. */
    int getCount();
}
