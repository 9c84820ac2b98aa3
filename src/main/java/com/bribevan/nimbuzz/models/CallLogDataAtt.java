/*
 * Call record attached to a message, both Parcelable and Serializable. It holds ids, status and
 * type codes, start, finish and creation times, and the caller and callee user ids. It derives a
 * duration from the two call times. Through UserSingleton it also works out whether the current
 * user placed the call.
 */
package com.bribevan.nimbuzz.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.bribevan.nimbuzz.singletons.UserSingleton;

import java.io.Serializable;

public class CallLogDataAtt implements Parcelable, Serializable {

    public static final Parcelable.Creator<CallLogDataAtt> CREATOR = new Parcelable.Creator<CallLogDataAtt>() {
        @Override
        public CallLogDataAtt createFromParcel(Parcel source) {
            return new CallLogDataAtt(source);
        }

        @Override
        public CallLogDataAtt[] newArray(int size) {
            return new CallLogDataAtt[size];
        }
    };
    public String _id;
    public int status;
    public int type;
    public long callStartAt;
    public long callFinishAt;
    public long created;
    public String callerUserId;
    public String calleeUserId;

    /**
     * Fields are read in declaration order, which is also the order writeToParcel writes them;
     * both sides must change together.
     */
    private CallLogDataAtt(Parcel source) {
        this._id = source.readString();
        this.status = source.readInt();
        this.type = source.readInt();
        this.callStartAt = source.readLong();
        this.callFinishAt = source.readLong();
        this.created = source.readLong();
        this.callerUserId = source.readString();
        this.calleeUserId = source.readString();
    }

    public CallLogDataAtt() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A plain difference in the same units as the stored times. For example, start 1000 and finish
     * 61000 give 60000.
     */
    public long getCallDuration(){
        return callFinishAt-callStartAt;
    }

    /**
     * True only when the current user's _id in UserSingleton equals callerUserId, and a null
     * callerUserId gives false. A current user must be set in the singleton before this is called.
     */
    public boolean isMeInitiator(){
        return UserSingleton.getInstance().getUser()._id.equals(callerUserId);
    }

    @Override
    public String toString() {
        return "CallLogDataAtt{" +
                "_id='" + _id + '\'' +
                ", status=" + status +
                ", type=" + type +
                ", callStartAt=" + callStartAt +
                ", callFinishAt=" + callFinishAt +
                ", created=" + created +
                ", callerUserId='" + callerUserId + '\'' +
                ", calleeUserId='" + calleeUserId + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this._id);
        dest.writeInt(this.status);
        dest.writeInt(this.type);
        dest.writeLong(this.callStartAt);
        dest.writeLong(this.callFinishAt);
        dest.writeLong(this.created);
        dest.writeString(this.callerUserId);
        dest.writeString(this.calleeUserId);
    }
}
