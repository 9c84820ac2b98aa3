/*
 * Parcelable record of whether one user is online, carrying a user id and a flag between Android
 * components.
 */
package com.bribevan.nimbuzz.managers.socket.socket_models;

import android.os.Parcel;
import android.os.Parcelable;

import com.bribevan.nimbuzz.models.BaseModel;

public class OnlineStatus extends BaseModel implements Parcelable {
    public static final Parcelable.Creator<OnlineStatus> CREATOR = new Parcelable.Creator<OnlineStatus>() {
        @Override
        public OnlineStatus createFromParcel(Parcel source) {
            return new OnlineStatus(source);
        }

        @Override
        public OnlineStatus[] newArray(int size) {
            return new OnlineStatus[size];
        }
    };
    public String userId;
    public boolean online;

    public OnlineStatus() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them; any nonzero byte becomes true.
     * Inherited code, status_code and time are not parceled, so they read back as zero.
     */
    protected OnlineStatus(Parcel in) {
        this.userId = in.readString();
        this.online = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        // The flag is stored as a single byte, 1 for true and 0 for false, because the read side
        // only tests for nonzero.
        dest.writeByte(this.online ? (byte) 1 : (byte) 0);
    }
}
