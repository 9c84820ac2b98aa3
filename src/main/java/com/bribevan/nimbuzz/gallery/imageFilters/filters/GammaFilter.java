package com.bribevan.nimbuzz.gallery.imageFilters.filters;

/**
 * Gamma correction: v becomes v^(1/gamma), so a gamma below 1 darkens the mid-tones.
 */
public class GammaFilter extends TransferFilter {

    private float gamma = 1.0f;

    public void setGamma(float gamma) {
        this.gamma = gamma;
        changed();
    }

    @Override
    protected float transferFunction(float v) {
        // With gamma 2, input 64 (0.25) becomes about 0.5, which is output 127.
        return (float) Math.pow(v, 1.0 / gamma);
    }
}
