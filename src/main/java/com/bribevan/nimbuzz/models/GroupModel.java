/*
 * Carries one group's data (ids, name, description, creation time, member count, avatar and member
 * lists) and lets Android pass it between components as a Parcelable. The public no-argument
 * constructor builds an empty instance to be filled field by field. writeToParcel and the private
 * Parcel constructor form a pair: one writes the fields and the other reads them back in the same
 * order. Each list is preceded by a marker byte so that a null list comes back as null instead of
 * empty.
 */
package com.bribevan.nimbuzz.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class GroupModel extends BaseModel implements Parcelable {
    public String _id;
    public String name;
    public String description;
    public String organizationId;
    public long created;
    public int usersCount;
    public AvatarModel avatar;
    public List<String> users;
    public List<UserModel> userModels;

    @Override
    public String toString() {
        return "GroupModel{" +
                "_id='" + _id + '\'' +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", organizationId='" + organizationId + '\'' +
                ", created=" + created +
                ", usersCount=" + usersCount +
                ", avatar=" + avatar +
                ", users=" + users +
                ", userModels=" + userModels +
                '}';
    }

    /*
        Parcelable Implementation
     */

    private GroupModel(Parcel in) {
        // Reads happen in exactly the order writeToParcel writes, so changing or adding a field on
        // only one side would shift every later read onto the wrong data.
        _id = in.readString();
        name = in.readString();
        description = in.readString();
        organizationId = in.readString();
        created = in.readLong();
        usersCount = in.readInt();
        avatar = in.readParcelable(AvatarModel.class.getClassLoader());
        // The byte 0x01 means a list follows. Any other value leaves the field null, which
        // restores a list that was null when it was written.
        if (in.readByte() == 0x01) {
            users = new ArrayList<String>();
            in.readList(users, String.class.getClassLoader());
        } else {
            users = null;
        }
        if (in.readByte() == 0x01) {
            userModels = new ArrayList<UserModel>();
            in.readList(userModels, UserModel.class.getClassLoader());
        } else {
            userModels = null;
        }
        // The code and time fields inherited from BaseModel travel last, after both lists, just as
        // writeToParcel puts them.
        code = in.readInt();
        time = in.readLong();
    }

    public GroupModel() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(organizationId);
        dest.writeLong(created);
        dest.writeInt(usersCount);
        // The avatar is written with flags 0, and the constructor reads it back with AvatarModel's
        // class loader.
        dest.writeParcelable(avatar, 0);
        // Writes 0x00 for a null list and 0x01 followed by the list otherwise, so the reader can
        // tell null apart from an empty list.
        if (users == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(users);
        }
        if (userModels == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(userModels);
        }
        dest.writeInt(code);
        dest.writeLong(time);
    }

    /**
     * Android uses this creator to rebuild GroupModel instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<GroupModel> CREATOR = new Parcelable.Creator<GroupModel>() {
        @Override
        public GroupModel createFromParcel(Parcel in) {
            return new GroupModel(in);
        }

        @Override
        public GroupModel[] newArray(int size) {
            return new GroupModel[size];
        }
    };
}
