package com.bribevan.nimbuzz.gallery.imageFilters.filters;

/**
 * A filter that changes each pixel on its own: filterRGB gets the pixel's position and packed ARGB
 * value and returns the new value.
 */
public abstract class PointFilter {

    /** Filters the packed ARGB pixels (w by h, stride w) in place and returns them. */
    public int[] filter(int[] pixels, int w, int h) {
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Row-major with stride w, the layout bitmapToIntArray produces.
                int i = y * w + x;
                pixels[i] = filterRGB(x, y, pixels[i]);
            }
        }
        return pixels;
    }

    public abstract int filterRGB(int x, int y, int rgb);

    /**
     * Keeps a computed channel within 0 to 255 so it can't spill into its neighbour's bits.
     */
    static int clamp(int c) {
        return c < 0 ? 0 : c > 255 ? 255 : c;
    }
}
