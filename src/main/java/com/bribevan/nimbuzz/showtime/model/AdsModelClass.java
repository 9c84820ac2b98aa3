package com.bribevan.nimbuzz.showtime.model;

/**
 * An ad whose HTML comes Base64-encoded in script.
 */
public class AdsModelClass {
    /**
     * Must be Base64-decoded before use; the raw value is not the HTML itself.
     */
    private String script;

    public String getScript() {
        return script;
    }
}
