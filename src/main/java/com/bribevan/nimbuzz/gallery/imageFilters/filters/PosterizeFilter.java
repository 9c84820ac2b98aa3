/*
 * filterRGB builds a 256-entry lookup table on first use and maps each channel through it;
 * setNumLevels drops the table so the next pixel rebuilds it.
 */
package com.bribevan.nimbuzz.gallery.imageFilters.filters;

/**
 * Reduces each colour channel to numLevels evenly spaced levels (posterization), keeping alpha.
 */
public class PosterizeFilter extends PointFilter {

    private int numLevels = 6;
    private int[] levels;

    public void setNumLevels(int numLevels) {
        this.numLevels = numLevels;
        levels = null;
    }

    @Override
    public int filterRGB(int x, int y, int rgb) {
        if (levels == null) {
            levels = new int[256];
            for (int i = 0; i < 256; i++) {
                // With 6 levels, i = 100 gives 6*100/256 = 2, then 255*2/5 = 102; i = 255 gives
                // step 5 and 255.
                levels[i] = 255 * (numLevels * i / 256) / (numLevels - 1);
            }
        }
        int a = rgb & 0xff000000;
        int r = levels[(rgb >> 16) & 0xff];
        int g = levels[(rgb >> 8) & 0xff];
        int b = levels[rgb & 0xff];
        return a | (r << 16) | (g << 8) | b;
    }
}
