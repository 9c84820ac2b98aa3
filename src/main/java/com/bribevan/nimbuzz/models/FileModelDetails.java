/*
 * Parcelable metadata for one stored file: its id, display name, name on the server, original
 * name, size, MIME type and path, all held as strings.
 */
package com.bribevan.nimbuzz.models;

import android.os.Parcel;
import android.os.Parcelable;

public class FileModelDetails implements Parcelable {

    public String id;
    public String name;
    public String nameOnServer;
    public String originalName;
    /**
     * Size is held as a string, not a number, so any arithmetic on it must parse it first.
     */
    public String size;
    public String mimeType;
    public String path;

    /**
     * Reads seven strings in a fixed order: id, name, nameOnServer, originalName, size, mimeType,
     * path. writeToParcel must keep the same order, or values land in the wrong fields.
     */
    protected FileModelDetails(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.nameOnServer = in.readString();
        this.originalName = in.readString();
        this.size = in.readString();
        this.mimeType = in.readString();
        this.path = in.readString();
    }

    public FileModelDetails() {

    }

    public static final Creator<FileModelDetails> CREATOR = new Creator<FileModelDetails>() {
        @Override
        public FileModelDetails createFromParcel(Parcel in) {
            return new FileModelDetails(in);
        }

        @Override
        public FileModelDetails[] newArray(int size) {
            return new FileModelDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "UploadFileModel{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", nameOnServer='" + nameOnServer + '\'' +
                ", originalName='" + originalName + '\'' +
                ", size='" + size + '\'' +
                ", mimeType='" + mimeType + '\'' +
                ", path='" + path + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.nameOnServer);
        dest.writeString(this.originalName);
        dest.writeString(this.size);
        dest.writeString(this.mimeType);
        dest.writeString(this.path);
    }
}
