/*
 * Carries a single failure-type integer through an Android Parcel, which lets it be written out
 * and rebuilt as one value.
 */
package com.bribevan.nimbuzz.models.call_models;

import android.os.Parcel;
import android.os.Parcelable;

import com.bribevan.nimbuzz.models.BaseModel;

public class CallFailedModel extends BaseModel implements Parcelable {
    public int failedType;

    /**
     * Reads failedType with readInt to match the single writeInt in writeToParcel. Any field added
     * later must be read in the same order it is written.
     */
    protected CallFailedModel(Parcel in) {
        failedType = in.readInt();
    }

    /**
     * Android calls this to rebuild instances from a Parcel and to allocate typed arrays of them.
     */
    public static final Creator<CallFailedModel> CREATOR = new Creator<CallFailedModel>() {
        @Override
        public CallFailedModel createFromParcel(Parcel in) {
            return new CallFailedModel(in);
        }

        @Override
        public CallFailedModel[] newArray(int size) {
            return new CallFailedModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(failedType);
    }
}
