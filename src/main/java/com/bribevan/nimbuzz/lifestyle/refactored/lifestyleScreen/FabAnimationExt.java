/*
 * Switches a floating action button between two looks and animates a group of option views in or
 * out above a background overlay. changeFabState calls showFab or hideFab depending on the
 * FabState value. Each of those recolours the button, swaps its icon, runs showIn or showOut on
 * every view in the array, and resizes and recolours the overlay. showIn and showOut each run a
 * 200 ms slide-and-fade on one view, and rotateFab separately turns a view to 135 degrees or back
 * to 0. The class keeps no state, so callers pass every view in on each call.
 */
package com.bribevan.nimbuzz.lifestyle.refactored.lifestyleScreen;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bribevan.nimbuzz.R;

public class FabAnimationExt {
    enum FabState {
        SHOW, HIDE
    }

    public static void changeFabState(Context context,
                                      FabState state,
                                      FloatingActionButton mFab,
                                      View mPostOptionBg,
                                      ConstraintLayout constraintLayout,
                                      ConstraintSet constraintSet,
                                      View[] all) {

        switch (state) {
            case SHOW:
                showFab(context, mFab, mPostOptionBg, all);
                break;

            case HIDE:
                hideFab(context, mFab, mPostOptionBg, constraintLayout, constraintSet, all);
                break;
        }
    }

    /**
     * Reverses showFab: the overlay shrinks to wrap its content and turns transparent at full
     * alpha, so it stops dimming the screen, and each option view slides down and ends up GONE.
     */
    private static void hideFab(Context context,
                                FloatingActionButton mFab,
                                View mPostOptionBg,
                                ConstraintLayout constraintLayout,
                                ConstraintSet constraintSet,
                                View[] all) {

        mFab.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.default_color)));
        mFab.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_icon_add_post));

        for (View a : all) {
            showOut(a);
        }

        mPostOptionBg.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
        constraintSet.connect(0, ConstraintSet.LEFT, 0, ConstraintSet.RIGHT, 0);
        constraintSet.applyTo(constraintLayout);
        mPostOptionBg.setBackgroundColor(Color.TRANSPARENT);
        mPostOptionBg.setAlpha(1.0f);
    }


    /**
     * Returns the flag it was given, so a caller can store the new state in the same statement;
     * true turns the view to 135 degrees and false turns it back to 0 over 200 ms.
     */
    public static boolean rotateFab(final View v, boolean rotate) {
        v.animate().setDuration(200).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        }).rotation(rotate ? 135.0f : 0f);
        return rotate;
    }

    /**
     * The overlay fills its parent in a dark colour at 0.7 alpha behind the option views, which
     * slide up and fade in.
     */
    private static void showFab(Context context,
                                FloatingActionButton mFab,
                                View mPostOptionBg,
                                View[] all) {
        mFab.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.black)));
        mFab.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_plus_white_36));

        for (View a : all) {
            showIn(a);
        }

        mPostOptionBg.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
        mPostOptionBg.setBackgroundColor(ContextCompat.getColor(context, R.color.text_color_black));
        mPostOptionBg.setAlpha(0.7f);

    }


    /**
     * Visibility is set first so that a view left GONE by showOut can animate back in. The view
     * then starts one full height below its resting place, fully transparent; a view that has not
     * been laid out has height 0, so it only fades.
     */
    public static void showIn(final View v) {
        v.setVisibility(View.VISIBLE);
        v.setAlpha(0f);
        v.setTranslationY(v.getHeight());
        v.animate()
                .setDuration(200)
                .translationY(0)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                    }
                }).alpha(1.0f)
                .start();
    }

    /**
     * The view is set to GONE only in the end listener, after it has slid down by its own height
     * and faded to 0, so it stays visible while it animates out.
     */
    public static void showOut(final View v) {
        v.setVisibility(View.VISIBLE);
        v.setAlpha(1.0f);
        v.setTranslationY(0);
        v.animate()
                .setDuration(200)
                .translationY(v.getHeight())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        v.setVisibility(View.GONE);
                        super.onAnimationEnd(animation);
                    }
                }).alpha(0.0f)
                .start();
    }

}
