/*
 * Holds the preview data for a link (title, description, host, url, image url and site name) and
 * can travel through either Java serialization or an Android Parcel. The parcel form is six
 * strings written by writeToParcel and read back by the private constructor, which CREATOR calls.
 */
package com.bribevan.nimbuzz.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ParsedUrlData implements Parcelable, Serializable {
    public String title;
    public String desc;
    public String host;
    public String url;
    public String imageUrl;
    public String siteName;

    /**
     * Reads the strings in exactly the order writeToParcel writes them. Reordering one side
     * without the other would shift every value into the wrong field.
     */
    private ParsedUrlData(Parcel in) {
        title = in.readString();
        desc = in.readString();
        host = in.readString();
        url = in.readString();
        imageUrl = in.readString();
        siteName = in.readString();
    }


    public ParsedUrlData() {

    }

    public static final Creator<ParsedUrlData> CREATOR = new Creator<ParsedUrlData>() {
        @Override
        public ParsedUrlData createFromParcel(Parcel in) {
            return new ParsedUrlData(in);
        }

        @Override
        public ParsedUrlData[] newArray(int size) {
            return new ParsedUrlData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeString(desc);
        parcel.writeString(host);
        parcel.writeString(url);
        parcel.writeString(imageUrl);
        parcel.writeString(siteName);
    }


    @Override
    public String toString() {
        return "ParsedUrlData{" + "title='" + title + '\'' +
                ", desc='" + desc + '\'' +
                ", host='" + host + '\'' +
                ", url='" + url + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", siteName='" + siteName + '\'' +
                '}';
    }
}
