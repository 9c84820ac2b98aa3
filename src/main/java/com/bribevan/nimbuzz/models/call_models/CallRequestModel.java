/*
 * Bundles a UserModel with an integer media type so the pair can pass through an Android Parcel.
 * writeToParcel and the Parcel constructor must handle the fields in the same order: user first,
 * then mediaType.
 */
package com.bribevan.nimbuzz.models.call_models;

import android.os.Parcel;
import android.os.Parcelable;

import com.bribevan.nimbuzz.models.BaseModel;
import com.bribevan.nimbuzz.models.UserModel;

public class CallRequestModel extends BaseModel implements Parcelable {
    public UserModel user;
    public int mediaType;

    protected CallRequestModel(Parcel in) {
        // readValue returns Object, hence the cast. UserModel's class loader lets the Parcel
        // resolve the stored class. This read must come before readInt, because writeToParcel
        // writes user first.
        user = (UserModel) in.readValue(UserModel.class.getClassLoader());
        mediaType = in.readInt();
    }

    public static final Creator<CallRequestModel> CREATOR = new Creator<CallRequestModel>() {
        @Override
        public CallRequestModel createFromParcel(Parcel in) {
            return new CallRequestModel(in);
        }

        @Override
        public CallRequestModel[] newArray(int size) {
            return new CallRequestModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "CallRequestModel{" +
                "user=" + user +
                ", mediaType=" + mediaType +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag with the value, which is what lets readValue in the
        // constructor rebuild the UserModel.
        dest.writeValue(user);
        dest.writeInt(mediaType);
    }
}
