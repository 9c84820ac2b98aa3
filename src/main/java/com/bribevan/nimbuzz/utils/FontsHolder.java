/*
 * Lazily creates one shared instance on the first getInstance call and hands out a single
 * typeface, which init sets to Typeface.DEFAULT. Later calls return that same instance and ignore
 * the context they pass.
 */
package com.bribevan.nimbuzz.utils;

import android.content.Context;
import android.graphics.Typeface;

public class FontsHolder {

    private Typeface customTypeface;

    // Singleton and Init
    private static FontsHolder instance = null;

    public static FontsHolder getInstance(Context context) {
        if (instance == null) {
            instance = new FontsHolder();
            instance.init(context);
        }
        return instance;
    }

    private void init(Context context) {
        this.customTypeface = Typeface.DEFAULT;
    }

    public Typeface getCustomTypeface() {
        return customTypeface;
    }
}
