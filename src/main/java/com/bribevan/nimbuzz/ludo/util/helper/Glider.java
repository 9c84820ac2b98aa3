package com.bribevan.nimbuzz.ludo.util.helper;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public final class Glider {

    private Glider() {
    }

    /** Shows an animated drawable (such as the rolling dice) in the view. */
    public static void showGifImage(int drawableId, ImageView imageView) {
        // A null view is ignored. The load is tied to the view's context.
        if (imageView == null) return;
        Glide.with(imageView.getContext()).asGif().load(drawableId).into(imageView);
    }
}
