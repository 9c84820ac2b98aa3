/*
 * Holds a person's first and last name and carries them between Android components as a Parcel.
 * The protected constructor must read the two strings in the same order that writeToParcel writes
 * them.
 */
package com.bribevan.nimbuzz.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The user's legal first and last name (profile and card payments); either may be null.
 */
public class FullName implements Parcelable {

    public String firstName;
    public String lastName;

    public FullName() {
    }

    /**
     * Reads firstName before lastName to match writeToParcel. A null name written there is read
     * back as null.
     */
    protected FullName(Parcel in) {
        firstName = in.readString();
        lastName = in.readString();
    }

    public static final Creator<FullName> CREATOR = new Creator<FullName>() {
        @Override
        public FullName createFromParcel(Parcel in) {
            return new FullName(in);
        }

        @Override
        public FullName[] newArray(int size) {
            return new FullName[size];
        }
    };

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(firstName);
        dest.writeString(lastName);
    }
}
