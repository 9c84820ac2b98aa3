/*
 * Pairs a file path with its description and carries the pair through a Parcel, writing the path
 * first and the description second.
 */
package com.bribevan.nimbuzz.gallery.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * File path with its description
 */
public class PathAndDescription implements Parcelable {

    public String path;
    public String description;

    public PathAndDescription(String path, String description) {
        this.path = path;
        this.description = description;
    }

    /**
     * Leaves both fields null.
     */
    public PathAndDescription() {

    }

    /**
     * Read order must match writeToParcel; swapping the two reads would silently exchange path and
     * description.
     */
    protected PathAndDescription(Parcel in) {
        path = in.readString();
        description = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(description);
    }

    public static final Creator<PathAndDescription> CREATOR = new Creator<PathAndDescription>() {
        @Override
        public PathAndDescription createFromParcel(Parcel in) {
            return new PathAndDescription(in);
        }

        @Override
        public PathAndDescription[] newArray(int size) {
            return new PathAndDescription[size];
        }
    };
}
