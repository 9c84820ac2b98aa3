package com.bribevan.nimbuzz.gallery.imageFilters.filters;

/**
 * Replaces each pixel's colour by its luminance (0.30 R + 0.59 G + 0.11 B), keeping alpha.
 */
public class GrayscaleFilter extends PointFilter {

    @Override
    public int filterRGB(int x, int y, int rgb) {
        int a = rgb & 0xff000000;
        int r = (rgb >> 16) & 0xff;
        int g = (rgb >> 8) & 0xff;
        int b = rgb & 0xff;
        // The weights 77, 151 and 28 are in 256ths and sum to 256, so white stays 255.
        int l = (r * 77 + g * 151 + b * 28) >> 8;
        return a | (l << 16) | (l << 8) | l;
    }
}
