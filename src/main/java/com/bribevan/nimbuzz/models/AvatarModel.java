/*
 * Describes an avatar as a thumbnail image and a full picture image, parceled together with the
 * inherited code and time. Equality and hashing look only at the two images. Two avatars with the
 * same images but different code or time therefore compare equal and hash alike.
 */
package com.bribevan.nimbuzz.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class AvatarModel extends BaseModel implements Parcelable, Serializable {

    public static final Parcelable.Creator<AvatarModel> CREATOR = new Parcelable.Creator<AvatarModel>() {
        @Override
        public AvatarModel createFromParcel(Parcel source) {
            return new AvatarModel(source);
        }

        @Override
        public AvatarModel[] newArray(int size) {
            return new AvatarModel[size];
        }
    };
    public ImageAvatarModel thumbnail;
    public ImageAvatarModel picture;

    public AvatarModel() {
    }

    /**
     * The order is thumbnail, picture, code, time, matching writeToParcel. status_code is not
     * carried and reads back as zero.
     */
    private AvatarModel(Parcel in) {
        this.thumbnail = in.readParcelable(ImageAvatarModel.class.getClassLoader());
        this.picture = in.readParcelable(ImageAvatarModel.class.getClassLoader());
        this.code = in.readInt();
        this.time = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.thumbnail, flags);
        dest.writeParcelable(this.picture, flags);
        dest.writeInt(this.code);
        dest.writeLong(this.time);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AvatarModel that = (AvatarModel) o;

        // Null-safe comparison: both null counts as equal, only one null counts as unequal.
        if (thumbnail != null ? !thumbnail.equals(that.thumbnail) : that.thumbnail != null)
            return false;
        return picture != null ? picture.equals(that.picture) : that.picture == null;
    }

    @Override
    public int hashCode() {
        // Combines the two image hashes with the usual 31 multiplier, and a null image contributes
        // 0. An avatar with both images null hashes to 31*0+0 = 0.
        int result = thumbnail != null ? thumbnail.hashCode() : 0;
        result = 31 * result + (picture != null ? picture.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AvatarModel{" +
                "thumbnail=" + thumbnail +
                ", picture=" + picture +
                '}';
    }
}
