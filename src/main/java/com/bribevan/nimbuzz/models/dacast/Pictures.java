/*
 * Holds two untyped lists, thumbnail and splashscreen. Both start null and stay null unless
 * filled.
 */
package com.bribevan.nimbuzz.models.dacast;

import java.util.List;

public class Pictures {

    private List<Object> thumbnail = null;
    private List<Object> splashscreen = null;

    public List<Object> getSplashscreen() {
        return splashscreen;
    }

    public List<Object> getThumbnail() {
        return thumbnail;
    }
}
