package com.bribevan.nimbuzz.gallery.imageFilters.filters;

/**
 * Inverts the colour channels (255 - c), keeping alpha.
 */
public class InvertFilter extends PointFilter {

    @Override
    public int filterRGB(int x, int y, int rgb) {
        // XOR with 0xffffff gives 255 - c in each colour channel and leaves the alpha byte
        // untouched.
        return rgb ^ 0x00ffffff;
    }
}
