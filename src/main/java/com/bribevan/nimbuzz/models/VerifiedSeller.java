/*
 * Holds a user's seller verification state: two flags, applied and status, and a free-form
 * applicationStatus string. Gson maps JSON keys of the same names through the annotations. The
 * object can also cross Android components as a Parcelable, which writes both flags as bytes and
 * then the string.
 */
package com.bribevan.nimbuzz.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class VerifiedSeller implements Parcelable, Serializable {

    public static final Creator<VerifiedSeller> CREATOR = new Creator<VerifiedSeller>() {
        @Override
        public VerifiedSeller createFromParcel(Parcel in) {
            return new VerifiedSeller(in);
        }

        @Override
        public VerifiedSeller[] newArray(int size) {
            return new VerifiedSeller[size];
        }
    };

    @Expose
    @SerializedName("applied")
    public boolean applied;

    @Expose
    @SerializedName("status")
    public boolean status;

    @Expose
    @SerializedName("applicationStatus")
    public String applicationStatus;

    /**
     * Reads applied, then status, then applicationStatus, matching writeToParcel; any nonzero byte
     * becomes true.
     */
    public VerifiedSeller(Parcel in) {
        applied = in.readByte() != 0;
        status = in.readByte() != 0;
        applicationStatus = in.readString();
    }

    /**
     * Leaves both flags false and applicationStatus null; parseFromLinkedTree uses it and then
     * sets the fields itself.
     */
    public VerifiedSeller() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must stay in step with the Parcel constructor, or the flags would swap on
        // the reading side.
        dest.writeByte((byte) (applied ? 1 : 0));
        dest.writeByte((byte) (status ? 1 : 0));
        dest.writeString(applicationStatus);
    }

    public boolean isApplied() {
        return applied;
    }

    public void setApplied(boolean applied) {
        this.applied = applied;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getApplicationStatus() {
        return applicationStatus;
    }

    public void setApplicationStatus(String applicationStatus) {
        this.applicationStatus = applicationStatus;
    }

    @Override
    public String toString() {
        return "VerifiedSeller{" +
                "applied=" + applied +
                ", status=" + status +
                ", applicationStatus='" + applicationStatus + '\'' +
                '}';
    }
}
