/*
 * Parcelable favorite entry that links a user to a saved message by id, with a creation time and
 * an optional embedded message.
 */
package com.bribevan.nimbuzz.models;

import android.os.Parcel;
import android.os.Parcelable;

public class FavoriteModel extends BaseModel implements Parcelable {
    public static final Parcelable.Creator<FavoriteModel> CREATOR = new Parcelable.Creator<FavoriteModel>() {
        @Override
        public FavoriteModel createFromParcel(Parcel source) {
            return new FavoriteModel(source);
        }

        @Override
        public FavoriteModel[] newArray(int size) {
            return new FavoriteModel[size];
        }
    };
    public String _id;
    public String userId;
    public String messageId;
    public long created;
    public Message messageModel;

    public FavoriteModel() {
    }

    /**
     * Reads its own fields first, then the nested message, then the inherited code and time,
     * exactly as writeToParcel writes them. status_code is not carried and reads back as zero.
     */
    private FavoriteModel(Parcel in) {
        this._id = in.readString();
        this.userId = in.readString();
        this.messageId = in.readString();
        this.created = in.readLong();
        // messageModel may be null; the Message class loader is used to recreate it when it is
        // present.
        this.messageModel = in.readParcelable(Message.class.getClassLoader());
        this.code = in.readInt();
        this.time = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "FavoriteModel{" +
                "_id='" + _id + '\'' +
                ", userId='" + userId + '\'' +
                ", messageId='" + messageId + '\'' +
                ", created=" + created +
                ", messageModel=" + messageModel +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this._id);
        dest.writeString(this.userId);
        dest.writeString(this.messageId);
        dest.writeLong(this.created);
        dest.writeParcelable(this.messageModel, 0);
        dest.writeInt(this.code);
        dest.writeLong(this.time);
    }
}
