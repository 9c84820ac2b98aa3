package com.bribevan.nimbuzz.gallery.imageFilters.filters;

import android.graphics.Bitmap;

/**
 * Moves pixels between a Bitmap and the packed ARGB int arrays the filters work on.
 */
public class AndroidUtils {

    /** The bitmap's pixels, row after row (stride = width). */
    public static int[] bitmapToIntArray(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // One int per pixel: a 4000 by 3000 bitmap takes 12 million ints, or 48 MB.
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return pixels;
    }
}
