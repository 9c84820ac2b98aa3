/*
 * Holds optional message extras (link preview, reply, GIF and call-log data) that can be parceled
 * between Android components, serialized, or turned into a JSON string with Gson. Any of the four
 * fields may be null. The parcel holds one nullable parcelable slot per field, in a fixed order.
 */
package com.bribevan.nimbuzz.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.io.Serializable;

public class Attributes implements Parcelable, Serializable {

    public static final Creator<Attributes> CREATOR = new Creator<Attributes>() {
        @Override
        public Attributes createFromParcel(Parcel in) {
            return new Attributes(in);
        }

        @Override
        public Attributes[] newArray(int size) {
            return new Attributes[size];
        }
    };
    public ParsedUrlData linkData;
    public ReplyMessageData replyMessage;
    public GifMessageData gifData;
    public CallLogDataAtt callLogData;

    /**
     * Reads the four slots in exactly the order writeToParcel writes them; reordering either side
     * shifts every later field into the wrong slot.
     */
    private Attributes(Parcel in) {
        linkData = in.readParcelable(ParsedUrlData.class.getClassLoader());
        replyMessage = in.readParcelable(ParsedUrlData.class.getClassLoader());
        gifData = in.readParcelable(GifMessageData.class.getClassLoader());
        callLogData = in.readParcelable(CallLogDataAtt.class.getClassLoader());
    }

    public Attributes() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "Attributes{" +
                "linkData=" + linkData +
                ", replyMessage=" + replyMessage +
                ", gifData=" + gifData +
                ", callLogData=" + callLogData +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(linkData, flags);
        dest.writeParcelable(replyMessage, flags);
        dest.writeParcelable(gifData, flags);
        dest.writeParcelable(callLogData, flags);
    }

    /**
     * Serializes the whole object with Gson, which by default leaves out null fields. Any
     * exception is swallowed and the empty string is returned instead.
     */
    public String parseToString() {
        String params = "";
        try {
            Gson gson = new Gson();
            params = gson.toJson(this);
        } catch (Exception e) {

        }
        return params;
    }
}
