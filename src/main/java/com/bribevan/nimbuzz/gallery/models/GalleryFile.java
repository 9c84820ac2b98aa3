/*
 * Holds the metadata for one gallery image or video: identity, paths, selection state, trim times,
 * size, date and filter. It can travel between Android components as a Parcel. Items sort newest
 * first through compareTo on dateAdded. getThumbPath prefers an explicit thumbnail path and
 * otherwise looks in the gallery cache directory for a file named after the ID. The Parcel
 * constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.bribevan.nimbuzz.gallery.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.bribevan.nimbuzz.gallery.GalleryActivity;
import com.bribevan.nimbuzz.gallery.imageFilters.ImageFilterManager;

import java.io.File;

/**
 * Gallery file object representing an image or a video
 */
public class GalleryFile implements Parcelable, Comparable<GalleryFile> {
    /**
     * ID
     */
    public String _id;

    /**
     * File path
     */
    public String path;

    /**
     * Thumbnail image path
     */
    public String thumbPath;

    /**
     * File type
     */
    public Type fileType;

    /**
     * File description
     */
    public String description;

    /**
     * Is selected
     */
    public boolean isSelected;

    /**
     * Duration
     */
    public long duration;

    /**
     * Start time
     */
    public long startTime;

    /**
     * End time, -1 when not set
     */
    public long endTime = -1;

    /**
     * Original image/video's width
     */
    public int originalWidth;
    /**
     * Original image/video's height
     */
    public int originalHeight;

    /**
     * Timestamp when image/video was added
     */
    public long dateAdded;

    /**
     * Path of the filtered image
     */
    public String filteredPath;
    /**
     * Image filter
     */
    public ImageFilterManager.ImageFilterEnum filter;


    /**
     * Fields not passed in keep their defaults, so endTime stays -1 (unset), originalWidth and
     * originalHeight are 0, and filter, filteredPath and thumbPath are null.
     */
    public GalleryFile(String path, Type fileType, String _id, long dateAdded) {
        this._id = _id;
        this.path = path;
        this.fileType = fileType;
        this.dateAdded = dateAdded;
    }

    public GalleryFile(String path, Type fileType, String _id, long duration, long dateAdded) {
        this._id = _id;
        this.path = path;
        this.fileType = fileType;
        this.duration = duration;
        this.dateAdded = dateAdded;
    }

    public GalleryFile(String path, Type fileType, String _id, long duration, int originalWidth, int originalHeight, long dateAdded) {
        this._id = _id;
        this.path = path;
        this.fileType = fileType;
        this.duration = duration;
        this.originalWidth = originalWidth;
        this.originalHeight = originalHeight;
        this.dateAdded = dateAdded;
    }

    /**
     * Copies field by field. Every field is a primitive, String or enum, so assigning new values
     * on the copy never changes the source object.
     */
    public GalleryFile(GalleryFile file) {
        _id = file._id;
        path = file.path;
        thumbPath = file.thumbPath;
        fileType = file.fileType;
        description = file.description;
        isSelected = file.isSelected;
        duration = file.duration;
        startTime = file.startTime;
        endTime = file.endTime;
        originalWidth = file.originalWidth;
        originalHeight = file.originalHeight;
        dateAdded = file.dateAdded;
        filteredPath = file.filteredPath;
        filter = file.filter;
    }

    /**
     * Reads in exactly the order writeToParcel writes, and shifting one read misaligns every later
     * field. Enum values arrive as ordinals, with -1 standing for null.
     */
    protected GalleryFile(Parcel in) {
        _id = in.readString();
        path = in.readString();
        thumbPath = in.readString();
        int tmpFileType = in.readInt();
        // A nonnegative value indexes Type.values(), so 1 gives VIDEO; a number beyond the last
        // constant would throw ArrayIndexOutOfBoundsException.
        fileType = tmpFileType == -1 ? null : Type.values()[tmpFileType];
        description = in.readString();
        isSelected = in.readByte() != 0;
        duration = in.readLong();
        startTime = in.readLong();
        endTime = in.readLong();
        originalWidth = in.readInt();
        originalHeight = in.readInt();
        dateAdded = in.readLong();
        filteredPath = in.readString();
        int tmpFilter = in.readInt();
        filter = tmpFilter != -1 ? ImageFilterManager.ImageFilterEnum.values()[tmpFilter] : null;
    }

    @Override
    public int compareTo(GalleryFile another) {
        // Negating Long.compare sorts newest first. With dateAdded 200 against 100, Long.compare
        // gives 1, which is negated to -1, so the 200 file comes before the 100 file; equal dates
        // give 0.
        return -Long.compare(dateAdded, another.dateAdded);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_id);
        dest.writeString(path);
        dest.writeString(thumbPath);
        // Ordinals start at 0, so -1 is free to encode null; the Parcel constructor maps -1 back
        // to null.
        dest.writeInt(fileType == null ? -1 : fileType.ordinal());
        dest.writeString(description);
        // The boolean is written as a single byte, 1 or 0, and the reader treats any nonzero byte
        // as true.
        dest.writeByte(isSelected ? (byte) 1 : (byte) 0);
        dest.writeLong(duration);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeInt(originalWidth);
        dest.writeInt(originalHeight);
        dest.writeLong(dateAdded);
        dest.writeString(filteredPath);
        dest.writeInt(filter != null ? filter.ordinal() : -1);
    }

    /**
     * Parcel readers, including GalleryFolder's createTypedArrayList, use this to rebuild
     * instances through the protected Parcel constructor.
     */
    public static final Creator<GalleryFile> CREATOR = new Creator<GalleryFile>() {
        @Override
        public GalleryFile createFromParcel(Parcel in) {
            return new GalleryFile(in);
        }

        @Override
        public GalleryFile[] newArray(int size) {
            return new GalleryFile[size];
        }
    };

    /**
     * File type
     */
    public enum Type {
        IMAGE, VIDEO
    }

    /**
     * Get {@link #thumbPath}; if it is empty, look for a cached thumbnail
     * and return its path, or null if none exists.
     */
    public String getThumbPath() {
        // An explicitly set thumbnail wins. TextUtils.isEmpty treats both null and "" as unset.
        if (!TextUtils.isEmpty(thumbPath)) {
            return thumbPath;
        }

        // Falls back to a file named by _id inside the gallery cache directory, so ID 42 gives the
        // cache path plus "/42". The disk is checked on every call, so the result can change once
        // a cached thumbnail appears.
        String path = GalleryActivity.getGalleryCachePath() + "/" + _id;
        if (new File(path).exists()) {
            return path;
        }

        // Callers must handle null, which means no thumbnail path was set and nothing is cached
        // under this ID.
        return null;
    }

    @Override
    public String toString() {
        return "GalleryFile{" +
                "_id='" + _id + '\'' +
                ", path='" + path + '\'' +
                ", thumbPath='" + thumbPath + '\'' +
                ", fileType=" + fileType +
                ", description='" + description + '\'' +
                ", isSelected=" + isSelected +
                ", duration=" + duration +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", originalWidth=" + originalWidth +
                ", originalHeight=" + originalHeight +
                ", dateAdded=" + dateAdded +
                ", filteredPath='" + filteredPath + '\'' +
                ", filter=" + filter +
                '}';
    }
}
