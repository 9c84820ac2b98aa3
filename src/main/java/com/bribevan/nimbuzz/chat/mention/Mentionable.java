package com.bribevan.nimbuzz.chat.mention;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Data structure of the mentionable item.
 */
public interface Mentionable {

    /**
     * Returns the avatar object.
     *
     * @return The avatar object, may be null.
     */
    @Nullable Object getAvatar();

    /**
     * The display name of the item.
     *
     * @return The display name, may be null.
     */
    @Nullable CharSequence getDisplayname();

    /**
     * The username of the item.
     *
     * @return The username of the mentionable object.
     */
    @NonNull CharSequence getUsername();

}
