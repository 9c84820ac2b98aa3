/*
 * Holds a suggested hashtag: an id plus a count, which is -1 when built with the one-argument
 * constructor. Equality and hashing use only the id, so two tags with the same id but different
 * counts are equal.
 */
package com.dravilor.appcompat.socialview;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * Basic class that implements {@link Hashtagable}. Used to store suggested Hashtag items.
 *
 */
public class Hashtag implements Hashtagable {

    private final CharSequence mID;
    private final int mCount;

    public Hashtag(CharSequence id) {
        this(id, -1);
    }

    public Hashtag(CharSequence id, int count) {
        mID = id;
        mCount = count;
    }

    @Override
    public boolean equals(Object o) {
        return (o instanceof Hashtag) && Objects.equals(((Hashtag) o).mID, mID);
    }

    @Override
    public int getCount() {
        return mCount;
    }

    @NonNull
    @Override
    public CharSequence getId() {
        return mID;
    }

    @Override
    public int hashCode() {
        return mID.hashCode();
    }

    @Override
    public String toString() {
        return mID.toString();
    }
}
