/*
 * An immutable mention whose identity is its username alone; the display name and the avatar are
 * optional extras.
 */
package com.bribevan.nimbuzz.chat.mention;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Default mention class.
 */
public class Mention implements Mentionable {

    private final CharSequence username;
    private final Object avatar;
    private final CharSequence displayname;

    /**
     * The shorter constructors chain down and fill in the missing display name and avatar with
     * null.
     */
    public Mention(@NonNull CharSequence username) {
        this(username, null);
    }

    public Mention(@NonNull CharSequence username, @Nullable CharSequence displayname) {
        this(username, displayname, null);
    }

    public Mention(@NonNull CharSequence username, @Nullable CharSequence displayname, @Nullable Object avatar) {
        this.username = username;
        this.displayname = displayname;
        this.avatar = avatar;
    }

    @Override
    public boolean equals(Object object) {
        // Two mentions are equal when their usernames are equal, whatever their display names or
        // avatars are. The comparison uses the username's own equals, so it compares by content
        // for String usernames.
        return object instanceof Mention && username.equals(((Mention)object).username);
    }

    @Nullable
    @Override
    public Object getAvatar() {
        return avatar;
    }

    @Nullable
    @Override
    public CharSequence getDisplayname() {
        return displayname;
    }

    @NonNull
    @Override
    public CharSequence getUsername() {
        return username;
    }

    @Override
    public int hashCode() {
        // Hashes the username only, which keeps hashCode consistent with equals.
        return username.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        // Returns the username, which SocialArrayAdapter's default convertToString uses as the
        // text that filtering matches against.
        return username.toString();
    }

}
