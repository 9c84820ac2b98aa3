package com.bribevan.nimbuzz.gallery.imageFilters.filters;

/**
 * Brightens like a longer photographic exposure: v becomes 1 - e^(-v * exposure).
 */
public class ExposureFilter extends TransferFilter {

    private float exposure = 1.0f;

    public void setExposure(float exposure) {
        this.exposure = exposure;
        changed();
    }

    @Override
    protected float transferFunction(float v) {
        // With exposure 1, white (v = 1) gives 1 - e^-1, about 0.63, so 255 becomes 161.
        return 1 - (float) Math.exp(-v * exposure);
    }
}
