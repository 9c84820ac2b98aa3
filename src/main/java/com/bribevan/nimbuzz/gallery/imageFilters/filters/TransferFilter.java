package com.bribevan.nimbuzz.gallery.imageFilters.filters;

/**
 * A point filter that maps each colour channel through the same curve, transferFunction, looked up
 * in a 256-entry table built on first use (and again after a parameter changes).
 */
public abstract class TransferFilter extends PointFilter {

    private int[] table;

    @Override
    public int filterRGB(int x, int y, int rgb) {
        // Built on first use, so parameters set after construction are in the table.
        if (table == null) {
            table = new int[256];
            for (int i = 0; i < 256; i++) {
                // Each level 0 to 255 is mapped to 0 to 1 and back, and the result is clamped in
                // case the curve leaves that range.
                table[i] = clamp((int) (255 * transferFunction(i / 255.0f)));
            }
        }
        int a = rgb & 0xff000000;
        int r = table[(rgb >> 16) & 0xff];
        int g = table[(rgb >> 8) & 0xff];
        int b = table[rgb & 0xff];
        return a | (r << 16) | (g << 8) | b;
    }

    /** The curve: an input level from 0 to 1 gives the output level from 0 to 1. */
    protected abstract float transferFunction(float v);

    /** Drops the table so the next pixel rebuilds it with the new parameters. */
    protected void changed() {
        table = null;
    }
}
