/*
 * Describes an uploaded image by its original name, MIME type, server-side name and path, and can
 * be sent both as a Parcelable and through Java serialization. Equality and hashing depend only on
 * path.
 */
package com.bribevan.nimbuzz.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ImageAvatarModel extends BaseModel implements Parcelable, Serializable {
    public String originalName;
    public String mimeType;
    public String nameOnServer;
    /**
     * Starts as an empty string, so two new instances compare equal until one of them gets a path.
     */
    public String path = "";

    /**
     * Reads the four strings and then the inherited code and time, in the same order writeToParcel
     * writes them.
     */
    private ImageAvatarModel(Parcel in) {
        originalName = in.readString();
        mimeType = in.readString();
        nameOnServer = in.readString();
        path = in.readString();
        code = in.readInt();
        time = in.readLong();
    }

    public ImageAvatarModel() {

    }

    /**
     * Compares path only, so two avatars with the same path but different names or MIME types
     * count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ImageAvatarModel that = (ImageAvatarModel) o;

        return path != null ? path.equals(that.path) : that.path == null;

    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, which keeps equal objects in the same
        // hash bucket; a null path hashes to 0.
        return path != null ? path.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ImageAvatarModel{" +
                "originalName='" + originalName + '\'' +
                ", mimeType='" + mimeType + '\'' +
                ", nameOnServer='" + nameOnServer + '\'' +
                ", path='" + path + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(originalName);
        dest.writeString(mimeType);
        dest.writeString(nameOnServer);
        dest.writeString(path);
        dest.writeInt(code);
        dest.writeLong(time);
    }

    public static final Creator<ImageAvatarModel> CREATOR = new Creator<ImageAvatarModel>() {
        @Override
        public ImageAvatarModel createFromParcel(Parcel in) {
            return new ImageAvatarModel(in);
        }

        @Override
        public ImageAvatarModel[] newArray(int size) {
            return new ImageAvatarModel[size];
        }
    };
}
