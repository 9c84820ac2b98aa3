/*
 * Download counts matched by field name; the primitive ints read 0, never null, when a key is
 * absent.
 */
package com.bribevan.nimbuzz.lifestyle.model.boostanalytics;

public class PostDownload {
    private int video;


    private int image;


    private int total;

    public int getVideo() {
        return video;
    }

    public int getImage() {
        return image;
    }

    public int getTotal() {
        return total;
    }
}
