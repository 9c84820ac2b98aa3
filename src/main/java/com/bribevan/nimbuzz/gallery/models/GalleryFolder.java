/*
 * Groups gallery files under a folder ID and name, keeps a separate reference to the folder's
 * latest file, and writes itself to a Parcel so folders can be passed between Android components.
 * Each nested file is written and read through GalleryFile's own parcel methods.
 */
package com.bribevan.nimbuzz.gallery.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Gallery folder with its files
 */
public class GalleryFolder implements Parcelable {

    /**
     * ID
     */
    public String id;

    /**
     * Name
     */
    public String name;

    /**
     * Latest file
     */
    public GalleryFile latestFile;

    /**
     * List all files
     */
    public List<GalleryFile> files;

    /**
     * Leaves every field null, so files and latestFile must be checked before use.
     */
    public GalleryFolder() {
    }

    public GalleryFolder(String id, String name, GalleryFile latestFile, List<GalleryFile> files) {
        this.id = id;
        this.name = name;
        this.latestFile = latestFile;
        this.files = files;
    }

    /**
     * Reads fields in the order writeToParcel writes them. latestFile and the list items are
     * rebuilt as separate objects, so after unparcelling latestFile is never the same instance as
     * a list entry, even if it was one before.
     */
    protected GalleryFolder(Parcel in) {
        id = in.readString();
        name = in.readString();
        latestFile = in.readParcelable(GalleryFile.class.getClassLoader());
        files = in.createTypedArrayList(GalleryFile.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeParcelable(latestFile, flags);
        dest.writeTypedList(files);
    }

    public static final Creator<GalleryFolder> CREATOR = new Creator<GalleryFolder>() {
        @Override
        public GalleryFolder createFromParcel(Parcel in) {
            return new GalleryFolder(in);
        }

        @Override
        public GalleryFolder[] newArray(int size) {
            return new GalleryFolder[size];
        }
    };
}
