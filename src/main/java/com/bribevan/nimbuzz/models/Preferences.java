/*
 * Keeps a user's optional profile preferences and moves them through a Parcel. Six strings are
 * written and read in one fixed order, followed by the age. The parcel constructor and
 * writeToParcel must keep that order in step.
 */
package com.bribevan.nimbuzz.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Profile preferences under the user's "preferences" key; every value may be null (age too).
 */
public class Preferences implements Parcelable {

    private String gender;
    private String lookingFor;
    private String favouriteMovie;
    private String favouriteSongCategory;
    private String favouritePlace;
    private String interests;
    /**
     * Boxed, so a missing age stays null instead of becoming 0.
     */
    private Integer age;

    public Preferences() {
    }

    protected Preferences(Parcel in) {
        gender = in.readString();
        lookingFor = in.readString();
        favouriteMovie = in.readString();
        favouriteSongCategory = in.readString();
        favouritePlace = in.readString();
        interests = in.readString();
        // readValue pairs with writeValue in writeToParcel, so a null age comes back as null.
        // readInt could not carry a null.
        age = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<Preferences> CREATOR = new Creator<Preferences>() {
        @Override
        public Preferences createFromParcel(Parcel in) {
            return new Preferences(in);
        }

        @Override
        public Preferences[] newArray(int size) {
            return new Preferences[size];
        }
    };

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getLookingFor() {
        return lookingFor;
    }

    public void setLookingFor(String lookingFor) {
        this.lookingFor = lookingFor;
    }

    public String getFavouriteMovie() {
        return favouriteMovie;
    }

    public void setFavouriteMovie(String favouriteMovie) {
        this.favouriteMovie = favouriteMovie;
    }

    public String getFavouriteSongCategory() {
        return favouriteSongCategory;
    }

    public void setFavouriteSongCategory(String favouriteSongCategory) {
        this.favouriteSongCategory = favouriteSongCategory;
    }

    public String getFavouritePlace() {
        return favouritePlace;
    }

    public String getInterests() {
        return interests;
    }

    public void setInterests(String interests) {
        this.interests = interests;
    }

    public Integer getAge() {
        return age;
    }

    /**
     * Takes a primitive int, so this setter can store any number but cannot set the age back to
     * null.
     */
    public void setAge(int age) {
        this.age = age;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gender);
        dest.writeString(lookingFor);
        dest.writeString(favouriteMovie);
        dest.writeString(favouriteSongCategory);
        dest.writeString(favouritePlace);
        dest.writeString(interests);
        // writeValue writes a type marker followed by the number, or only a null marker. readValue
        // turns this back into an Integer or null.
        dest.writeValue(age);
    }
}
