/*
 * Plain unit tests, with no Robolectric runner, for the gallery filters. Each filter takes an
 * array of packed ARGB ints with a width and height and returns the filtered array. The tests
 * check properties rather than exact output, except pixellate, whose result is worked out by hand.
 */
package com.bribevan.nimbuzz.lifestyle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bribevan.nimbuzz.gallery.imageFilters.filters.BlockFilter;
import com.bribevan.nimbuzz.gallery.imageFilters.filters.GammaFilter;
import com.bribevan.nimbuzz.gallery.imageFilters.filters.GrayscaleFilter;
import com.bribevan.nimbuzz.gallery.imageFilters.filters.InvertFilter;
import com.bribevan.nimbuzz.gallery.imageFilters.filters.PosterizeFilter;

import org.junit.Test;

/** The media editor's picture filters change pixels as their names say. */
public class ImageFiltersTest {
    /**
     * A 2 by 2 picture; each test clones it before filtering, so a filter that writes into its
     * input cannot change the shared array.
     */
    private static final int[] PIXELS = {0xff102030, 0x80ff0000, 0xff00ff00, 0xff0000ff};

    @Test
    public void grayscaleKeepsAlphaAndEqualisesChannels() {
        int[] out = new GrayscaleFilter().filter(PIXELS.clone(), 2, 2);
        for (int i = 0; i < out.length; i++) {
            int p = out[i];
            // The unsigned shift >>> 24 yields alpha as 0 to 255, so an opaque pixel compares as
            // 255 rather than -1.
            assertEquals(PIXELS[i] >>> 24, p >>> 24);
            assertEquals((p >> 16) & 0xff, (p >> 8) & 0xff);
            assertEquals((p >> 8) & 0xff, p & 0xff);
        }
    }

    @Test
    public void invertTwiceGivesThePictureBack() {
        InvertFilter invert = new InvertFilter();
        // Both alpha and colour must come back exactly after two inversions.
        assertArrayEquals(PIXELS, invert.filter(invert.filter(PIXELS.clone(), 2, 2), 2, 2));
    }

    @Test
    public void posterizeLeavesOnlyTheLevelsAsked() {
        PosterizeFilter posterize = new PosterizeFilter();
        // With 2 levels, every colour channel must end at 0 or 255; alpha is not checked.
        posterize.setNumLevels(2);
        for (int p : posterize.filter(PIXELS.clone(), 2, 2)) {
            for (int shift : new int[]{16, 8, 0}) {
                int c = (p >> shift) & 0xff;
                assertTrue(c == 0 || c == 255);
            }
        }
    }

    @Test
    public void pixellateAveragesEachBlock() {
        BlockFilter block = new BlockFilter();
        block.setBlockSize(2);
        // A block size of 2 covers the whole 2 by 2 picture, so the blue channel averages
        // (0+255+255+0)/4 = 127.5, kept as 0x7f. Red and green stay 0, alpha stays 0xff, and every
        // pixel takes that average.
        int[] out = block.filter(new int[]{0xff000000, 0xff0000ff, 0xff0000ff, 0xff000000}, 2, 2);
        for (int p : out) assertEquals(0xff00007f, p);
    }

    @Test
    public void gammaBelowOneDarkensMidTones() {
        GammaFilter gamma = new GammaFilter();
        gamma.setGamma(0.75f);
        // 0x80 is the mid grey, and only the blue channel is compared.
        int out = gamma.filter(new int[]{0xff808080}, 1, 1)[0];
        assertTrue((out & 0xff) < 0x80);
    }
}
