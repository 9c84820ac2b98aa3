package com.bribevan.nimbuzz.ludo.ludosix.data.local.model;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;

/**
 * The games' local player profile: the name shown on the boards and the path of its picture.
 */
public class UserInfo {

    /**
     * The field names are the stored JSON keys, so renaming one loses that value from saved
     * profiles.
     */
    private String name;
    private String imagePath;

    public UserInfo(String name, String imagePath) {
        this.name = name;
        this.imagePath = imagePath;
    }

    public String getName() {
        return name;
    }

    public String getImagePath() {
        return imagePath;
    }

    @BindingAdapter("imagePath")
    public static void imagePath(ImageView view, String imagePath) {
        // With a null or empty path, Glide is not called.
        if (imagePath != null && !imagePath.isEmpty()) {
            Glide.with(view.getContext()).load(imagePath).into(view);
        }
    }
}
