/*
 * Binds the image_item_layout layout: a RelativeLayout root whose single ImageView, bannerImage,
 * bind finds and stores in a final field; both inflate overloads finish in bind.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageItemLayoutBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;


    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public static ImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        @NonNull
        View root = inflater.inflate(R.layout.image_item_layout, parent, false);
        // Attaching happens after inflation, so attachToParent true with a null parent throws
        // NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return ImageItemLayoutBinding.bind(root);
    }

    
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private ImageItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bannerImage) {
        this.rootView = rootView;
        this.bannerImage = bannerImage;
    }



    @NonNull
    public static ImageItemLayoutBinding bind(@NonNull View view) {
        // With one required view, the ID is checked directly; a null lookup goes to the else
        // branch, which throws naming bannerImage.
        ImageView bannerImageView = ViewBindings.findChildViewById(view, R.id.bannerImage);
        if (bannerImageView != null) {
            // The root passed to bind must be a RelativeLayout, or this cast throws
            // ClassCastException.
            return new ImageItemLayoutBinding((RelativeLayout) view, bannerImageView);
        } else {
            String resourceName = view.getResources().getResourceName(R.id.bannerImage);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

    }

}
