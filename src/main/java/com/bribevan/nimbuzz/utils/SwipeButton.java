/*
 * Builds its own look in init: a rounded translucent track holding one rounded knob child, both
 * sized from the knob's dp size, plus a touch listener on the track that drives all movement. The
 * knob's position is set through setX and its width through its layout params, each animated over
 * ANIMATION_DURATION. The public active field is the shared state. expandButton sets it when its
 * width animation ends, collapseButton clears it at once, and touch handling reads it to choose
 * between dragging and collapsing.
 */
package com.bribevan.nimbuzz.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.bribevan.nimbuzz.R;

/**
 * Slide-to-confirm track: the knob follows the finger, and when it is let go past 85% of the
 * track it expands over the whole track, active turns true and the listener is told. Let go
 * earlier, it slides back. collapseButton shrinks an expanded knob back to its size and
 * moveButtonBack slides it to the start; neither calls the listener.
 */
public class SwipeButton extends RelativeLayout {

    /**
     * Compared with the knob's right edge: on a 400 px track with a 112 px knob, the edge must
     * pass 340, so the knob's x must exceed 228.
     */
    private static final float ACTIVATION_THRESHOLD = 0.85f;
    private static final int ANIMATION_DURATION = 200;
    private static final int KNOB_SIZE_DP = 56;

    private View slidingButton;
    /**
     * Knob size in pixels: it is the knob's collapsed width and height, the track's minimum
     * height, and the source of both corner radii.
     */
    private int collapsedWidth;
    /** True once the knob was swiped to the end; callers clear it when they have handled it. */
    public boolean active = false;
    private OnSwipeButtonStateChangeListener listener;

    public SwipeButton(Context context) {
        super(context);
        init(context);
    }

    public SwipeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SwipeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void init(Context context) {
        // Converts the dp size to pixels for this screen, e.g. 56 dp at density 2.0 gives 112 px.
        collapsedWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, KNOB_SIZE_DP, context.getResources().getDisplayMetrics());

        GradientDrawable track = new GradientDrawable();
        track.setCornerRadius(collapsedWidth / 2f);
        track.setColor(0x33000000);
        setBackground(track);
        setMinimumHeight(collapsedWidth);

        GradientDrawable knob = new GradientDrawable();
        knob.setCornerRadius(collapsedWidth / 2f);
        knob.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        slidingButton = new View(context);
        slidingButton.setBackground(knob);
        // RelativeLayout puts the knob at the left edge by default; only vertical centring is
        // added.
        LayoutParams params = new LayoutParams(collapsedWidth, collapsedWidth);
        params.addRule(CENTER_VERTICAL);
        addView(slidingButton, params);

        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Claiming the down event is what makes the following move and up events
                        // reach this listener.
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        // While active the knob spans the whole track, so drags are ignored.
                        if (active)
                            return true;
                        // Centres the knob under the finger, then clamps it between 0 and track
                        // width minus knob width. With a 400 px track and a 112 px knob, a finger
                        // at x 380 gives 324, which is clamped to 288.
                        float x = event.getX() - slidingButton.getWidth() / 2f;
                        slidingButton.setX(Math.max(0, Math.min(x, getWidth() - slidingButton.getWidth())));
                        return true;
                    case MotionEvent.ACTION_UP:
                        // A tap on an expanded knob shrinks it back. Its x is already 0 from
                        // expandButton, so no slide is needed.
                        if (active) {
                            collapseButton();
                        } else if (slidingButton.getX() + slidingButton.getWidth() > getWidth() * ACTIVATION_THRESHOLD) {
                            expandButton();
                        } else {
                            moveButtonBack();
                        }
                        return true;
                }
                return false;
            }
        });
    }

    public void setOnSwipeButtonStateChangeListener(OnSwipeButtonStateChangeListener listener) {
        this.listener = listener;
    }

    private void expandButton() {
        // Slides the knob to the start while widthAnimator grows it to the track width. Both
        // animators run together for the same duration, so the knob seems to spread from the left
        // edge.
        ValueAnimator positionAnimator = ValueAnimator.ofFloat(slidingButton.getX(), 0);
        positionAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                slidingButton.setX((float) animation.getAnimatedValue());
            }
        });
        ValueAnimator widthAnimator = widthAnimator(getWidth());
        // active and the listener change only when the width animation ends, so touches during the
        // animation still see active as false.
        widthAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                active = true;
                if (listener != null)
                    listener.onButtonStateChange(true);
            }
        });
        positionAnimator.setDuration(ANIMATION_DURATION).start();
        widthAnimator.setDuration(ANIMATION_DURATION).start();
    }

    /** Shrinks the knob back to its own size; active turns false. */
    public void collapseButton() {
        // active clears at once, before the shrink finishes, and the listener is not told.
        widthAnimator(collapsedWidth).setDuration(ANIMATION_DURATION).start();
        active = false;
    }

    /** Slides the knob back to the start of the track. */
    public void moveButtonBack() {
        // Changes only the position; the width stays as it is.
        ValueAnimator positionAnimator = ValueAnimator.ofFloat(slidingButton.getX(), 0);
        positionAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                slidingButton.setX((float) animation.getAnimatedValue());
            }
        });
        positionAnimator.setDuration(ANIMATION_DURATION).start();
    }

    private ValueAnimator widthAnimator(int to) {
        // Starts from the knob's current measured width; before the first layout that width is 0,
        // so collapsedWidth is used instead.
        ValueAnimator animator = ValueAnimator.ofInt(slidingButton.getWidth() > 0 ? slidingButton.getWidth() : collapsedWidth, to);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Width goes through the layout params, so each animation frame asks the layout to
                // be redone.
                ViewGroup.LayoutParams params = slidingButton.getLayoutParams();
                params.width = (int) animation.getAnimatedValue();
                slidingButton.setLayoutParams(params);
            }
        });
        return animator;
    }

    /**
     * This class only ever passes true, from expandButton.
     */
    public interface OnSwipeButtonStateChangeListener {
        void onButtonStateChange(boolean active);
    }
}
