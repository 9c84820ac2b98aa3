package com.bribevan.nimbuzz.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The sender as a chat knows it: user id, the room the chat runs in, name and avatar URL.
 * UserSingleton.generateChatUserModel builds the one for the signed-in user.
 */
public class User implements Parcelable {

    public String _id;
    /**
     * PreviewMessageDialog compares the viewer's userID with _id of a message's sender to tell
     * whether the message is the viewer's own.
     */
    public String userID;
    public String roomID;
    public String name;
    public String avatarURL;
    public VerifiedSeller verifiedSeller;

    public User() {
    }

    /**
     * Order must match writeToParcel. verifiedSeller comes last and is read with its own class
     * loader, so a null seller comes back as null.
     */
    protected User(Parcel in) {
        _id = in.readString();
        userID = in.readString();
        roomID = in.readString();
        name = in.readString();
        avatarURL = in.readString();
        verifiedSeller = in.readParcelable(VerifiedSeller.class.getClassLoader());
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_id);
        dest.writeString(userID);
        dest.writeString(roomID);
        dest.writeString(name);
        dest.writeString(avatarURL);
        dest.writeParcelable(verifiedSeller, flags);
    }
}
