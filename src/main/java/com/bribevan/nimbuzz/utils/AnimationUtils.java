package com.bribevan.nimbuzz.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Small property animations shared by the screens and dialogs. Each one starts at once; the
 * listener (may be null) gets the animator's callbacks, so onAnimationEnd runs when it is done.
 * Properties are named, so a null view (a dialog closed before its layout was bound) animates
 * nothing but still reaches onAnimationEnd.
 */
public class AnimationUtils {

    /** Duration of the open/collapse height animation. */
    private static final int OPEN_COLLAPSE_DURATION = 300;

    public static ObjectAnimator fade(View view, float from, float to, int duration, Animator.AnimatorListener listener) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", from, to);
        return start(animator, duration, 0, listener);
    }

    public static ObjectAnimator translateX(View view, float from, float to, int duration, Animator.AnimatorListener listener) {
        return translateX(view, from, to, duration, 0, listener);
    }

    /** The same with a start delay, so several steps can be chained on one view (a shake). */
    public static ObjectAnimator translateX(View view, float from, float to, int duration, int startDelay, Animator.AnimatorListener listener) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", from, to);
        return start(animator, duration, startDelay, listener);
    }

    public static ObjectAnimator translateY(View view, float from, float to, int duration, Animator.AnimatorListener listener) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", from, to);
        return start(animator, duration, 0, listener);
    }

    /** Scales both axes together from one factor to the other. */
    public static AnimatorSet scale(View view, float from, float to, int duration, Animator.AnimatorListener listener) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", from, to),
                ObjectAnimator.ofFloat(view, "scaleY", from, to));
        set.setDuration(duration);
        if (listener != null)
            set.addListener(listener);
        set.start();
        return set;
    }

    /**
     * Pulses the view three times from one scale to the other, each pulse taking the whole
     * duration; the listener's onAnimationEnd comes after the third.
     */
    public static AnimatorSet tripleScale(View view, float from, float to, int duration, Animator.AnimatorListener listener) {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator x = ObjectAnimator.ofFloat(view, "scaleX", from, to);
        ObjectAnimator y = ObjectAnimator.ofFloat(view, "scaleY", from, to);
        // A repeat count of 2 means three runs. With the default restart mode, each run jumps back
        // to from.
        x.setRepeatCount(2);
        y.setRepeatCount(2);
        set.playTogether(x, y);
        // AnimatorSet.setDuration applies to each child, so this is the length of one pulse. For
        // example, 300 ms gives 900 ms in all.
        set.setDuration(duration);
        if (listener != null)
            set.addListener(listener);
        set.start();
        return set;
    }

    /**
     * Fades fromView out and toView in at the same time. At the end fromView is GONE when
     * hideWithGone is true and INVISIBLE (keeping its place in the layout) otherwise.
     */
    public static void crossfadeViews(final View fromView, View toView, int duration, final boolean hideWithGone) {
        // toView is made transparent before it becomes visible, so it never flashes at full alpha.
        toView.setAlpha(0f);
        toView.setVisibility(View.VISIBLE);
        fade(toView, 0f, 1f, duration, null);
        // The fade-out starts from fromView's current alpha, so interrupting an earlier fade
        // causes no jump.
        fade(fromView, fromView.getAlpha(), 0f, duration, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                fromView.setVisibility(hideWithGone ? View.GONE : View.INVISIBLE);
                // Alpha is reset to 1, so the view shows normally the next time it is made visible
                // without a fade.
                fromView.setAlpha(1f);
            }
        });
    }

    /**
     * Opening makes the view VISIBLE and grows its height from 0 to its wrap_content height;
     * collapsing shrinks it to 0 and then sets it GONE. The layout height is restored at the end
     * of both, so the view measures as before. A null view is ignored.
     */
    public static void animateViewToOpenCollapse(final boolean open, final View view, Context context) {
        if (view == null)
            return;
        // Kept so the height can be restored. Without layout params, nothing changes frame by
        // frame and only the visibility switches.
        final ViewGroup.LayoutParams params = view.getLayoutParams();
        final int originalHeight = params != null ? params.height : ViewGroup.LayoutParams.WRAP_CONTENT;

        // The view is measured at its real width so wrapped content gets its true height. Before
        // layout the parent's width stands in; with neither, the width is unbounded.
        int width = view.getWidth();
        if (width == 0 && view.getParent() instanceof View)
            width = ((View) view.getParent()).getWidth();
        int widthSpec = width > 0
                ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int fullHeight = view.getMeasuredHeight();

        // Collapsing starts from the on-screen height when the view is visible and laid out, else
        // from the measured height. For example, a full height of 240 opens as 0 to 240 over 300
        // ms.
        int from = open ? 0 : (view.getVisibility() == View.VISIBLE && view.getHeight() > 0 ? view.getHeight() : fullHeight);
        int to = open ? fullHeight : 0;

        if (open)
            view.setVisibility(View.VISIBLE);

        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(OPEN_COLLAPSE_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (params != null) {
                    params.height = (int) animation.getAnimatedValue();
                    view.setLayoutParams(params);
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!open)
                    view.setVisibility(View.GONE);
                if (params != null) {
                    params.height = originalHeight;
                    view.setLayoutParams(params);
                }
            }
        });
        animator.start();
    }

    private static ObjectAnimator start(ObjectAnimator animator, int duration, int startDelay, Animator.AnimatorListener listener) {
        animator.setDuration(duration);
        animator.setStartDelay(startDelay);
        if (listener != null)
            animator.addListener(listener);
        animator.start();
        return animator;
    }
}
