package com.bribevan.nimbuzz.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One sticker of a StickerCategory: the small picture for the picker grid and the full picture
 * that is sent (its URL becomes the text of a type 5 message).
 */
public class Sticker implements Parcelable {

    /**
     * Public and possibly null. Gson or the caller fills them directly.
     */
    public String smallPic;
    public String fullPic;

    public Sticker() {
    }

    /**
     * Same order as writeToParcel: smallPic, then fullPic. Swapping one side alone swaps the two
     * pictures.
     */
    protected Sticker(Parcel in) {
        smallPic = in.readString();
        fullPic = in.readString();
    }

    public static final Creator<Sticker> CREATOR = new Creator<Sticker>() {
        @Override
        public Sticker createFromParcel(Parcel in) {
            return new Sticker(in);
        }

        @Override
        public Sticker[] newArray(int size) {
            return new Sticker[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(smallPic);
        dest.writeString(fullPic);
    }
}
