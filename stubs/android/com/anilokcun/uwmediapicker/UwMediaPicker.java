// Stand-in for UwMediaPicker: the options of a gallery pick (pictures or videos, columns, how many) and the callbacks that get the result.
package com.anilokcun.uwmediapicker;

import android.app.Activity;
import android.content.Intent;

import com.anilokcun.uwmediapicker.model.UwMediaPickerMediaModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UwMediaPicker {

    public static final Companion Companion = new Companion();

    public enum GalleryMode {
        ImageGallery, VideoGallery
    }

    /** The pick in progress; the picker screen reads it (one pick at a time, in this process). */
    static UwMediaPicker pending;

    private final Activity activity;
    GalleryMode galleryMode = GalleryMode.ImageGallery;
    int gridColumnCount = 3;
    int maxSelectableMediaCount = 1;
    boolean lightStatusBar;
    private Function0<Unit> cancelCallback;
    private Function1<List<UwMediaPickerMediaModel>, Unit> pickedCallback;

    private UwMediaPicker(Activity activity) {
        this.activity = activity;
    }

    public static final class Companion {
        private Companion() {
        }

        public UwMediaPicker with(Activity activity) {
            return new UwMediaPicker(activity);
        }
    }

    public UwMediaPicker setGalleryMode(GalleryMode galleryMode) {
        this.galleryMode = galleryMode;
        return this;
    }

    public UwMediaPicker setGridColumnCount(int gridColumnCount) {
        this.gridColumnCount = Math.max(1, gridColumnCount);
        return this;
    }

    public UwMediaPicker setMaxSelectableMediaCount(int maxSelectableMediaCount) {
        this.maxSelectableMediaCount = Math.max(1, maxSelectableMediaCount);
        return this;
    }

    public UwMediaPicker setLightStatusBar(boolean lightStatusBar) {
        this.lightStatusBar = lightStatusBar;
        return this;
    }

    /** Picked files are handed back as they are; no compression is done here. */
    public UwMediaPicker enableImageCompression(boolean enabled) {
        return this;
    }

    public UwMediaPicker setCancelCallback(Function0<Unit> cancelCallback) {
        this.cancelCallback = cancelCallback;
        return this;
    }

    public void launch(Function1<List<UwMediaPickerMediaModel>, Unit> pickedCallback) {
        this.pickedCallback = pickedCallback;
        pending = this;
        activity.startActivity(new Intent(activity, UwMediaPickerActivity.class));
    }

    void deliver(List<UwMediaPickerMediaModel> picked) {
        if (pending == this) pending = null;
        if (pickedCallback != null) pickedCallback.invoke(picked);
    }

    void cancel() {
        if (pending == this) pending = null;
        if (cancelCallback != null) cancelCallback.invoke();
    }
}
