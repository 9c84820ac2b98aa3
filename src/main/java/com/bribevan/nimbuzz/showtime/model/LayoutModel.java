/*
 * Immutable pair fixed at construction; the constructor takes height first, then width, so callers
 * passing width first get them swapped.
 */
package com.bribevan.nimbuzz.showtime.model;

/**
 * A measured size of the player surface.
 */
public class LayoutModel {
    private final int height;
    private final int width;

    public LayoutModel(int height, int width) {
        this.height = height;
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }
}
