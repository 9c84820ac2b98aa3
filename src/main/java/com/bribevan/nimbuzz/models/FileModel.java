/*
 * Pair of file details, one for the file itself and one for its thumbnail, that can be passed
 * between Android components as a parcel.
 */
package com.bribevan.nimbuzz.models;

import android.os.Parcel;
import android.os.Parcelable;

public class FileModel implements Parcelable {

    public FileModelDetails file;
    public FileModelDetails thumb;

    /**
     * Reads file, then thumb, the order writeToParcel writes them. Either may be null, because
     * writeParcelable records a null and readParcelable returns it.
     */
    protected FileModel(Parcel in) {
        this.file = in.readParcelable(FileModelDetails.class.getClassLoader());
        this.thumb = in.readParcelable(FileModelDetails.class.getClassLoader());
    }

    public FileModel() {

    }

    public static final Creator<FileModel> CREATOR = new Creator<FileModel>() {
        @Override
        public FileModel createFromParcel(Parcel in) {
            return new FileModel(in);
        }

        @Override
        public FileModel[] newArray(int size) {
            return new FileModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "UploadFile{" +
                "file=" + file +
                ", thumb=" + thumb +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.file, flags);
        dest.writeParcelable(this.thumb, flags);
    }
}
