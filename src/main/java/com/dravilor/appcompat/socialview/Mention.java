/*
 * Holds a suggested mention: a username, plus an optional display name and avatar that the shorter
 * constructors leave null. Equality, hashing and toString use only the username. Two mentions with
 * the same username but different display names or avatars are therefore equal and hash alike.
 */
package com.dravilor.appcompat.socialview;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.chat.mention.Mentionable;

/**
 * Basic class that implements {@link Mentionable}. Used to store the suggested Mention items.
 *
 */
public class Mention implements Mentionable {

    private final Object mAvatar;
    private final CharSequence mUsername;
    private final CharSequence mDisplayname;

    public Mention(CharSequence username) {
        this(username, null);
    }

    public Mention(CharSequence username, CharSequence displayName) {
        this(username, displayName, null);
    }

    public Mention(CharSequence username, CharSequence displayName, Object avatar) {
        mUsername = username;
        mDisplayname = displayName;
        mAvatar = avatar;
    }

    @Override
    public boolean equals(Object o) {
        // Two null usernames compare equal. Otherwise the username's own equals decides, so a
        // String and a different CharSequence type holding the same text may not match.
        return (o instanceof Mention) && (mUsername == null
                ? ((Mention) o).mUsername == null
                : mUsername.equals(((Mention) o).mUsername));
    }

    @Nullable
    @Override
    public Object getAvatar() {
        return mAvatar;
    }

    @NonNull
    @Override
    public CharSequence getUsername() {
        return mUsername;
    }

    @Nullable
    @Override
    public CharSequence getDisplayname() {
        return mDisplayname;
    }

    @Override
    public int hashCode() {
        return mUsername.hashCode();
    }

    @Override
    public String toString() {
        return mUsername.toString();
    }
}
