/*
 * Describes a poll question with its options and reaction total, passed between Android components
 * as a Parcel. writeToParcel and the private constructor share one layout: id, question, path,
 * questionType, totalUserReacted, a presence byte, then the options list.
 */
package com.bribevan.nimbuzz.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PollModel implements Parcelable {

    public String id;
    public String question;
    public String path;
    public int questionType;
    public long totalUserReacted;
    public List<PollOptionModel> options;

    public PollModel() {
    }

    private PollModel(Parcel in) {
        id = in.readString();
        question = in.readString();
        path = in.readString();
        questionType = in.readInt();
        totalUserReacted = in.readLong();
        // The presence byte keeps null and empty apart. A 0 restores options as null, and a 1
        // means a list follows, so an empty list comes back empty rather than null.
        if (in.readByte() == 1) {
            options = new ArrayList<PollOptionModel>();
            in.readList(options, SeenByModel.class
                    .getClassLoader());
        } else {
            options = null;
        }
    }

    public static final Creator<PollModel> CREATOR = new Creator<PollModel>() {
        @Override
        public PollModel createFromParcel(Parcel in) {
            return new PollModel(in);
        }

        @Override
        public PollModel[] newArray(int size) {
            return new PollModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(question);
        parcel.writeString(path);
        parcel.writeInt(questionType);
        parcel.writeLong(totalUserReacted);
        // Writes the flag that the constructor reads back, before the list itself.
        if (options == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeList(options);
        }
    }
}
