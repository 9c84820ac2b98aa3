package com.bribevan.nimbuzz.gallery.imageFilters.filters;

/**
 * Pixellates: each blockSize by blockSize square takes the average colour of its pixels.
 */
public class BlockFilter {

    private int blockSize = 2;

    public void setBlockSize(int blockSize) {
        this.blockSize = blockSize;
    }

    /** Filters the packed ARGB pixels (w by h, stride w) in place and returns them. */
    public int[] filter(int[] pixels, int w, int h) {
        for (int by = 0; by < h; by += blockSize) {
            for (int bx = 0; bx < w; bx += blockSize) {
                // Edge blocks are cut short. With w = 5 and blockSize 2, the last column of blocks
                // is 1 pixel wide.
                int bw = Math.min(blockSize, w - bx);
                int bh = Math.min(blockSize, h - by);
                // The sums are long so a large block can't overflow them.
                long a = 0, r = 0, g = 0, b = 0;
                for (int y = by; y < by + bh; y++) {
                    for (int x = bx; x < bx + bw; x++) {
                        int p = pixels[y * w + x];
                        a += (p >>> 24) & 0xff;
                        r += (p >> 16) & 0xff;
                        g += (p >> 8) & 0xff;
                        b += p & 0xff;
                    }
                }
                int n = bw * bh;
                // Averages round down, and alpha is averaged like the colours.
                int avg = (int) ((a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n));
                for (int y = by; y < by + bh; y++) {
                    for (int x = bx; x < bx + bw; x++) {
                        pixels[y * w + x] = avg;
                    }
                }
            }
        }
        return pixels;
    }
}
