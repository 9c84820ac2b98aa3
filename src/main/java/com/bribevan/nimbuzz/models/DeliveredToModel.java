/*
 * Delivery receipt for one recipient: when the message was delivered and to which user id, with an
 * optional expanded user object.
 */
package com.bribevan.nimbuzz.models;

import android.os.Parcel;
import android.os.Parcelable;

public class DeliveredToModel implements Parcelable {

    //Basic Info
    public long at;
    public String userId;
    public UserModel user;

    public static final Parcelable.Creator<DeliveredToModel> CREATOR = new Parcelable.Creator<DeliveredToModel>() {
        @Override
        public DeliveredToModel createFromParcel(Parcel source) {
            return new DeliveredToModel(source);
        }
        @Override
        public DeliveredToModel[] newArray(int size) {
            return new DeliveredToModel[size];
        }
    };

    /**
     * Only at and userId are read, matching writeToParcel. The user object is not parceled, so it
     * is null on the receiving side.
     */
    private DeliveredToModel(Parcel in) {
        this.at = in.readLong();
        this.userId = in.readString();
    }

    public DeliveredToModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.at);
        dest.writeString(this.userId);
    }
}
