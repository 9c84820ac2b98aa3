/*
 * Describes a chat room (owner, visibility, avatar, members and admins) and passes it between
 * Android components as a Parcel. writeToParcel and the private constructor share one field order,
 * which ends with the code and time fields inherited from BaseModel, so both methods must change
 * together.
 */
package com.bribevan.nimbuzz.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RoomModel extends BaseModel implements Parcelable {
    public String _id;
    public String name;
    public String description;
    public String owner;
    public Boolean isPublic;
    public UserModel ownerModel;
    public long created;
    public AvatarModel avatar;
    public List<UserModel> userModels;
    public List<String> users;
    public List<String> admins;
    public int usersCount;

    public RoomModel() {
    }

    private RoomModel(Parcel in) {
        _id = in.readString();
        name = in.readString();
        description = in.readString();
        owner = in.readString();
        // Any nonzero byte reads as true. Because a null isPublic is written as 0, a room sent
        // with no visibility comes back with isPublic false, not null.
        isPublic = in.readByte() != 0;
        ownerModel = in.readParcelable(UserModel.class.getClassLoader());
        created = in.readLong();
        avatar = in.readParcelable(AvatarModel.class.getClassLoader());
        // Each of the three lists is preceded by a presence byte. A 0 restores the list as null,
        // and a 1 means its elements follow, so empty and null lists stay distinct across the
        // round trip.
        if (in.readByte() == 1) {
            userModels = new ArrayList<UserModel>();
            in.readList(userModels, UserModel.class
                    .getClassLoader());
        } else {
            userModels = null;
        }
        if (in.readByte() == 1) {
            users = new ArrayList<String>();
            in.readList(users, String.class
                    .getClassLoader());
        } else {
            users = null;
        }
        if (in.readByte() == 1) {
            admins = new ArrayList<String>();
            in.readList(admins, String.class
                    .getClassLoader());
        } else {
            admins = null;
        }
        // usersCount is carried as its own value rather than derived from the users list.
        usersCount = in.readInt();
        // code and time belong to BaseModel and are read last, matching their position at the end
        // of writeToParcel.
        code = in.readInt();
        time = in.readLong();
    }

    public static final Creator<RoomModel> CREATOR = new Creator<RoomModel>() {
        @Override
        public RoomModel createFromParcel(Parcel in) {
            return new RoomModel(in);
        }

        @Override
        public RoomModel[] newArray(int size) {
            return new RoomModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public String toString() {
        return "RoomModel{" + "_id='" + _id + '\'' +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", owner='" + owner + '\'' +
                ", isPublic=" + isPublic +
                ", ownerModel=" + ownerModel +
                ", created=" + created +
                ", avatar=" + avatar +
                ", userModels=" + userModels +
                ", users=" + users +
                ", admins=" + admins +
                ", usersCount=" + usersCount +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(owner);
        // Boolean is boxed, so it is checked for null before unboxing to avoid a
        // NullPointerException; null is written as 0.
        if (isPublic != null) {
            dest.writeByte((byte) (isPublic ? 1 : 0));
        } else {
            dest.writeByte((byte) 0);
        }

        // ownerModel and avatar are nested Parcelables, and the matching readParcelable calls pass
        // their class loaders to rebuild them.
        dest.writeParcelable(ownerModel, flags);
        dest.writeLong(created);
        dest.writeParcelable(avatar, 0);
        if (userModels == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(userModels);
        }
        if (users == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(users);
        }
        if (admins == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(admins);
        }
        dest.writeInt(usersCount);
        dest.writeInt(code);
        dest.writeLong(time);
    }
}
