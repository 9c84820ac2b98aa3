/*
 * Shortcuts for building float PropertyValuesHolders keyed by View property names, for use with
 * property animators, plus a wrapper that plays a YoYo technique on a view.
 */
package com.bribevan.nimbuzz.ludo.util.helper;

import android.animation.PropertyValuesHolder;
import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

public class AnimatorUtils {


    /**
     * These strings must match View setter names (setRotation, setTranslationX, and so on),
     * because property animators resolve the property by that name.
     */
    public static final String ROTATION = "rotation";
    public static final String TRANSLATION_X = "translationX";
    public static final String TRANSLATION_Y = "translationY";
    public static final String SCALE_X = "scaleX";
    public static final String SCALE_Y = "scaleY";

    private AnimatorUtils() {
        // This utility class is not publicly instantiable
    }

    /**
     * The varargs become keyframes; for example, rotation(0f, 360f) animates from 0 to 360
     * degrees, and a single value animates from the current value to it.
     */
    public static PropertyValuesHolder rotation(float... values) {
        return PropertyValuesHolder.ofFloat(ROTATION, values);
    }

    public static PropertyValuesHolder scaleX(float... values) {
        return PropertyValuesHolder.ofFloat(SCALE_X, values);
    }

    public static PropertyValuesHolder scaleY(float... values) {
        return PropertyValuesHolder.ofFloat(SCALE_Y, values);
    }

    public static PropertyValuesHolder translationX(float... values) {
        return PropertyValuesHolder.ofFloat(TRANSLATION_X, values);
    }

    public static PropertyValuesHolder translationY(float... values) {
        return PropertyValuesHolder.ofFloat(TRANSLATION_Y, values);
    }

    /**
     * Sets the duration and repeat count on the YoYo builder, then starts the animation at once on
     * the target view.
     */
    public void animate(Techniques technique, long duration, int repeat, View targetView){
        YoYo.with(technique).duration(duration).repeat(repeat).playOn(targetView);
    }

}
