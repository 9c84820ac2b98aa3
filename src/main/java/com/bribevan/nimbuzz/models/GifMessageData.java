/*
 * Carries a GIF's pixel width and height through a Parcel or through Java serialization. Both
 * fields are 0 until set.
 */
package com.bribevan.nimbuzz.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Size of a GIF sent in a message; the chat cell scales its height by width / height.
 */
public class GifMessageData implements Parcelable, Serializable {

    public int width;
    public int height;

    public GifMessageData() {
    }

    /**
     * Must read width and then height, the order writeToParcel writes them, or the two values come
     * back swapped.
     */
    protected GifMessageData(Parcel in) {
        width = in.readInt();
        height = in.readInt();
    }

    /**
     * Android uses CREATOR to rebuild the object from a Parcel.
     */
    public static final Creator<GifMessageData> CREATOR = new Creator<GifMessageData>() {
        @Override
        public GifMessageData createFromParcel(Parcel in) {
            return new GifMessageData(in);
        }

        @Override
        public GifMessageData[] newArray(int size) {
            return new GifMessageData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(width);
        dest.writeInt(height);
    }
}
