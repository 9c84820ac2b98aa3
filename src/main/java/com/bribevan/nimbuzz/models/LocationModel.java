/*
 * Holds a coordinate pair as doubles, set from two numbers or rebuilt from a Parcel. Latitude is
 * always written and read before longitude.
 */
package com.bribevan.nimbuzz.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Latitude and longitude of a location message.
 */
public class LocationModel implements Parcelable {

    public double lat;
    public double lng;

    /**
     * Leaves both coordinates at 0.0, which looks the same as a real point at latitude 0,
     * longitude 0.
     */
    public LocationModel() {
    }

    public LocationModel(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    /**
     * Reads in the same order writeToParcel writes.
     */
    protected LocationModel(Parcel in) {
        lat = in.readDouble();
        lng = in.readDouble();
    }

    public static final Creator<LocationModel> CREATOR = new Creator<LocationModel>() {
        @Override
        public LocationModel createFromParcel(Parcel in) {
            return new LocationModel(in);
        }

        @Override
        public LocationModel[] newArray(int size) {
            return new LocationModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(lat);
        dest.writeDouble(lng);
    }
}
