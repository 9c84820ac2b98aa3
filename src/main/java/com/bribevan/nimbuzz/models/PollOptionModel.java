/*
 * Holds one poll option, its reaction counts and the ids of the reacting users, and writes them to
 * a Parcel as an element of PollModel's option list. The layout is id, option, userReacted,
 * isReacted, a presence byte and then the users list, read back in the same order by the private
 * constructor.
 */
package com.bribevan.nimbuzz.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PollOptionModel implements Parcelable {

    public String id;
    public String option;
    public int userReacted;
    public int isReacted;
    /**
     * Starts as an empty list for objects built with the no-argument constructor, so new options
     * can add users without a null check. The parcel constructor may replace it with null.
     */
    public List<String> users = new ArrayList<>();

    private PollOptionModel(Parcel in) {
        id = in.readString();
        option = in.readString();
        userReacted = in.readInt();
        isReacted = in.readInt();
        // A 0 byte, written when users was null, restores users as null. The field's empty default
        // is overwritten in both branches.
        if (in.readByte() == 1) {
            users = new ArrayList<String>();
            in.readList(users, SeenByModel.class
                    .getClassLoader());
        } else {
            users = null;
        }
    }

    public static final Creator<PollOptionModel> CREATOR = new Creator<PollOptionModel>() {
        @Override
        public PollOptionModel createFromParcel(Parcel in) {
            return new PollOptionModel(in);
        }

        @Override
        public PollOptionModel[] newArray(int size) {
            return new PollOptionModel[size];
        }
    };

    public PollOptionModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "PollOptionModel{" +
                "id='" + id + '\'' +
                ", option='" + option + '\'' +
                ", userReacted=" + userReacted +
                ", isReacted=" + isReacted +
                ", users=" + users +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(option);
        dest.writeInt(userReacted);
        dest.writeInt(isReacted);
        if (users == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(users);
        }
    }
}
