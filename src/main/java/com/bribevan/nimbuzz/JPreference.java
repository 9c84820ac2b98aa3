/*
 * A Parcelable holder for a person's stated preferences: six strings and an age, with getters,
 * setters and a toString that prints every field. The only constructor is private and reads a
 * Parcel, so outside this class instances come from CREATOR.
 */
package com.bribevan.nimbuzz;

import android.os.Parcel;
import android.os.Parcelable;

public class JPreference implements Parcelable {

    public String favouriteMovie;
    public String favouriteSongCategory;
    public String lookingFor;
    public int age;
    public String favouritePlace;
    public String gender;
    public String interests;

    /**
     * Parcelable requires this field. newArray returns an array of nulls, which the platform then
     * fills.
     */
    public static final Creator<JPreference> CREATOR = new Creator<JPreference>() {
        @Override
        public JPreference createFromParcel(Parcel in) {
            return new JPreference(in);
        }

        @Override
        public JPreference[] newArray(int size) {
            return new JPreference[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them. Reordering either side shifts
     * values into the wrong fields, and moving age would misread an int as a string.
     */
    private JPreference(Parcel in) {
        favouriteMovie = in.readString();
        favouriteSongCategory = in.readString();
        lookingFor = in.readString();
        age = in.readInt();
        favouritePlace = in.readString();
        gender = in.readString();
        interests = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 says the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // writeString accepts null, and the matching readString returns null, so unset fields
        // survive the round trip.
        dest.writeString(favouriteMovie);
        dest.writeString(favouriteSongCategory);
        dest.writeString(lookingFor);
        // age is written in the fourth slot, between lookingFor and favouritePlace, matching the
        // read order.
        dest.writeInt(age);
        dest.writeString(favouritePlace);
        dest.writeString(gender);
        dest.writeString(interests);
    }

    public int getAge() {
        return age;
    }

    public String getFavouriteMovie() {
        return favouriteMovie;
    }

    public String getFavouritePlace() {
        return favouritePlace;
    }

    public String getFavouriteSongCategory() {
        return favouriteSongCategory;
    }

    public String getGender() {
        return gender;
    }

    public String getInterests() {
        return interests;
    }

    public String getLookingFor() {
        return lookingFor;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setFavouriteMovie(String favouriteMovie) {
        this.favouriteMovie = favouriteMovie;
    }

    public void setFavouritePlace(String favouritePlace) {
        this.favouritePlace = favouritePlace;
    }

    public void setFavouriteSongCategory(String favouriteSongCategory) {
        this.favouriteSongCategory = favouriteSongCategory;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setInterests(String interests) {
        this.interests = interests;
    }

    public void setLookingFor(String lookingFor) {
        this.lookingFor = lookingFor;
    }

    @Override
    public String toString() {
        // Null fields print as 'null' inside the quotes.
        return "JPreference{" +
                "favouriteMovie='" + favouriteMovie + '\'' +
                ", favouriteSongCategory='" + favouriteSongCategory + '\'' +
                ", lookingFor='" + lookingFor + '\'' +
                ", age=" + age +
                ", favouritePlace='" + favouritePlace + '\'' +
                ", gender='" + gender + '\'' +
                ", interests='" + interests + '\'' +
                '}';
    }
}
