package com.bribevan.nimbuzz.gallery.imageFilters.filters;

/**
 * Gives the warm brown tone of old photographs with the usual sepia matrix, keeping alpha.
 */
public class SepiaFilter extends PointFilter {

    @Override
    public int filterRGB(int x, int y, int rgb) {
        int a = rgb & 0xff000000;
        int r = (rgb >> 16) & 0xff;
        int g = (rgb >> 8) & 0xff;
        int b = rgb & 0xff;
        // The coefficient rows sum above 1, so bright pixels overshoot and are clamped. White
        // becomes 255, 255, 238.
        int nr = clamp((int) (r * 0.393 + g * 0.769 + b * 0.189));
        int ng = clamp((int) (r * 0.349 + g * 0.686 + b * 0.168));
        int nb = clamp((int) (r * 0.272 + g * 0.534 + b * 0.131));
        return a | (nr << 16) | (ng << 8) | nb;
    }
}
