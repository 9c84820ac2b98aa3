/*
 * Slide-to-confirm control: a RelativeLayout holding one ImageView that the user drags along one
 * axis, with press, activation and release reported to an optional listener. init reads the XML
 * attributes into the direction, drawables, padding, activation mode and threshold fields. It then
 * places the button at its resting edge and installs one of two touch listeners that move the
 * button with the finger. Activation fires either during the drag past a threshold fraction or on
 * release past it. On release, moveButtonBack or moveButtonToEnd animates the button to coordinate
 * 0 or to the far edge.
 */
package com.bribevan.nimbuzz.view;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bribevan.nimbuzz.R;

public class SwipeButton extends RelativeLayout {

    /**
     * Direction values as stored in the swipeDirection XML attribute; init receives the numeric
     * ids from the TypedArray and maps them back here.
     */
    enum SwipeDirection {
        top_to_bottom(1),
        bottom_to_top(2),
        left_to_right(3),
        right_to_left(4);

        int id;
        SwipeDirection(int id) {
            this.id = id;
        }

        /**
         * Linear lookup over the four constants; an id outside 1 to 4 throws
         * IllegalArgumentException, which surfaces from the constructor.
         */
        static SwipeDirection fromId (int id) {
            for (SwipeDirection direction : values()) {
                if (direction.id == id)
                    return direction;
            }
            throw new IllegalArgumentException();
        }
    }

    /**
     * Activation modes matching the activationType attribute: 1 fires onActivated while dragging
     * past the threshold, 2 fires it once when the finger lifts past it.
     */
    private static final int ACTIVATE_ON_THRESHOLD_PASS = 1;
    private static final int ACTIVATE_ON_THRESHOLD_RELEASE = 2;
    /**
     * Fraction of the track length the button must cover to count as activated; it also replaces
     * any configured value outside 0 to 1.
     */
    private static final float DEFAULT_SWIPE_THRESHOLD_PERCENTAGE = 0.85f;
    private ImageView slidingButton;
    private OnSwipeButtonInteractionListener listener;
    private Drawable buttonBackgroundDrawable, buttonDrawable;
    private int buttonPadding = 0;
    /**
     * -1 means the resting position has not been recorded yet; the first accepted ACTION_DOWN
     * stores the button's coordinate, and that value is never reset, so later gestures measure
     * from it. In reverse mode the button rests at the right or bottom edge and is swiped toward
     * coordinate 0.
     */
    private float initialX = -1, initialY = -1;
    private boolean isVertical = false, isReverse = false;
    /**
     * Applies only when no attribute set is given; with attributes, init falls back to
     * ACTIVATE_ON_THRESHOLD_PASS instead.
     */
    private int activationType = ACTIVATE_ON_THRESHOLD_RELEASE;
    private float activationThreshold = DEFAULT_SWIPE_THRESHOLD_PERCENTAGE;

    public SwipeButton(Context context) {
        super(context);
        init(context, null, -1);
    }

    public SwipeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, -1);
    }

    public SwipeButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private OnTouchListener getHorizontalButtonTouchListener() {
        return new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // A press outside the button's horizontal span returns false, so this
                        // listener does not consume the gesture.
                        if(event.getX() < slidingButton.getX() || event.getX() > slidingButton.getX() + slidingButton.getWidth())
                            return false;
                        if(initialX ==  -1)
                            initialX = slidingButton.getX();
                        if(listener != null)
                            listener.onPressed();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        // The button follows the finger only while the finger is beyond the
                        // button's resting centre and the button would stay inside the track.
                        // Forward, with a 60px button resting at 0 on a 400px track, the finger
                        // must be between 30 and 370, and setX then centres the button under it.
                        if(isReverse ? (
                                (event.getX() < initialX + slidingButton.getWidth() / 2 && event.getX() > slidingButton.getWidth() / 2)) :
                                (event.getX() > initialX + slidingButton.getWidth() / 2 &&
                                event.getX() + (slidingButton.getWidth() / 2) < getWidth()
                        )) {
                            slidingButton.setX(event.getX() - slidingButton.getWidth() / 2);
                        }
                        // A fast finger can jump past a limit where the previous check stops
                        // following, so these two checks snap the button flush to the far edge or
                        // to 0.
                        if(event.getX() + slidingButton.getWidth() / 2 > getWidth() && slidingButton.getX() + slidingButton.getWidth() / 2 < getWidth()) {
                            slidingButton.setX(getWidth() - slidingButton.getWidth());
                        }
                        if(event.getX() < slidingButton.getWidth() / 2 && slidingButton.getX() > 0) {
                            slidingButton.setX(0);
                        }
                        // In pass mode onActivated is sent on each move event while the button is
                        // beyond the threshold, so listeners can receive it several times. With a
                        // 400px track and 0.85, forward needs the right edge past 340 and reverse
                        // needs x below 60.
                        if(activationType == ACTIVATE_ON_THRESHOLD_PASS) {
                            if(isReverse) {
                                if(slidingButton.getX() < getWidth() * (1 - activationThreshold) && listener != null)
                                    listener.onActivated();
                            } else {
                                if(slidingButton.getX() + slidingButton.getWidth() > getWidth() * activationThreshold
                                        && listener != null)
                                    listener.onActivated();
                            }
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        // In reverse mode coordinate 0 is the activation end, so moveButtonBack is
                        // the completing animation and moveButtonToEnd returns the button to rest;
                        // forward mode swaps the two.
                        if(isReverse) {
                            if(slidingButton.getX() < getWidth() * (1 - activationThreshold)) {
                                moveButtonBack();
                                if(activationType == ACTIVATE_ON_THRESHOLD_RELEASE && listener != null)
                                    listener.onActivated();
                            } else {
                                moveButtonToEnd();
                            }
                        } else {
                            if(slidingButton.getX() + slidingButton.getWidth() > getWidth() * activationThreshold) {
                                moveButtonToEnd();
                                if(activationType == ACTIVATE_ON_THRESHOLD_RELEASE && listener != null)
                                    listener.onActivated();
                            } else {
                                moveButtonBack();
                            }
                        }
                        // onReleased follows any onActivated, so a successful release-mode swipe
                        // reports pressed, activated, released in that order.
                        if(listener != null)
                            listener.onReleased();
                        return true;
                    // Other actions, including ACTION_CANCEL, return false and leave the button
                    // wherever the last move put it.
                    default:
                        return false;
                }
            }
        };
    }

    /**
     * Vertical counterpart of the horizontal listener, using Y, button height and view height in
     * place of X, button width and view width.
     */
    private OnTouchListener getVerticalButtonBottomTouchListener() {
        return new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if(event.getY() < slidingButton.getY() || event.getY() > slidingButton.getY() + slidingButton.getHeight())
                            return false;
                        if(initialY ==  -1)
                            initialY = slidingButton.getY();
                        if(listener != null)
                            listener.onPressed();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        if(isReverse ? (
                                (event.getY() < initialY + slidingButton.getHeight() / 2 && event.getY() > slidingButton.getHeight() / 2)) :
                                (event.getY() > initialY + slidingButton.getHeight() / 2 && event.getY() < getHeight() - (slidingButton.getHeight() / 2)
                        )) {
                            slidingButton.setY(event.getY() - slidingButton.getHeight() / 2);
                        }
                        // Snaps the button to the top when the finger rises above half a button
                        // height, and flush to the bottom when the finger passes the lower limit.
                        if(event.getY() - slidingButton.getHeight() / 2 < 0 && slidingButton.getY() > 0) {
                            slidingButton.setY(0);
                        }
                        if(event.getY() > getHeight() - slidingButton.getHeight() / 2 && slidingButton.getY() < getHeight() - slidingButton.getHeight() / 2) {
                            slidingButton.setY(getHeight() - slidingButton.getHeight());
                        }
                        if(activationType == ACTIVATE_ON_THRESHOLD_PASS) {
                            if(isReverse) {
                                // The thresholds mirror the horizontal case: on a 500px track at
                                // 0.85, forward needs the bottom edge past 425, and reverse needs
                                // y below 75.
                                if(slidingButton.getY() < getHeight() * (1 - activationThreshold) && activationType == ACTIVATE_ON_THRESHOLD_PASS && listener != null)
                                    listener.onActivated();
                            } else {
                                if(slidingButton.getY() + slidingButton.getHeight() > getHeight() * activationThreshold && activationType == ACTIVATE_ON_THRESHOLD_PASS && listener != null)
                                    listener.onActivated();
                            }
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        if(isReverse) {
                            if(slidingButton.getY() < getHeight() * (1 - activationThreshold)) {
                                moveButtonBack();
                                if(activationType == ACTIVATE_ON_THRESHOLD_RELEASE && listener != null)
                                    listener.onActivated();
                            } else {
                                moveButtonToEnd();
                            }
                        } else {
                            if(slidingButton.getY() + slidingButton.getHeight() > getHeight() * activationThreshold) {
                                moveButtonToEnd();
                                if(activationType == ACTIVATE_ON_THRESHOLD_RELEASE && listener != null)
                                    listener.onActivated();
                            } else {
                                moveButtonBack();
                            }
                        }
                        if(listener != null)
                            listener.onReleased();
                        return true;
                    default:
                        return false;
                }
            }
        };
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        int direction = -1;
        if(attrs != null) {
            TypedArray attributesTypedArray = context.obtainStyledAttributes(attrs, R.styleable.SwipeButton, defStyle, 0);
            direction = attributesTypedArray.getInt(R.styleable.SwipeButton_swipeDirection, -1);
            if(direction != -1) {
                // bottom_to_top has no break and falls into right_to_left, so it sets both
                // isVertical and isReverse; right_to_left sets only isReverse, and left_to_right
                // stays horizontal forward.
                switch (SwipeDirection.fromId(direction)) {
                    case top_to_bottom:
                        isVertical = true;
                        break;
                    case bottom_to_top:
                        isVertical = true;
                    case right_to_left:
                        isReverse = true;
                        break;
                    default:
                        isVertical = false;
                        break;
                }
            }
            buttonDrawable = attributesTypedArray.getDrawable(R.styleable.SwipeButton_buttonImage);
            buttonBackgroundDrawable = attributesTypedArray.getDrawable(R.styleable.SwipeButton_buttonBackground);
            buttonPadding = attributesTypedArray.getDimensionPixelSize(R.styleable.SwipeButton_buttonInnerPadding, 0);
            activationType = attributesTypedArray.getInt(R.styleable.SwipeButton_activationType, ACTIVATE_ON_THRESHOLD_PASS);
            activationThreshold = attributesTypedArray.getFloat(R.styleable.SwipeButton_activationThreshold, DEFAULT_SWIPE_THRESHOLD_PERCENTAGE);
            // A fraction outside 0 to 1 reverts to 0.85.
            if(activationThreshold < 0 || activationThreshold > 1)
                activationThreshold = DEFAULT_SWIPE_THRESHOLD_PERCENTAGE;
            // Returns the TypedArray to the system; this must come after every read above.
            attributesTypedArray.recycle();
        }

        slidingButton = new ImageView(context);
        LayoutParams slidingButtonLayout = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        if(isVertical) {
            // The resting edge must agree with isReverse, because the touch math and both
            // animations treat coordinate 0 as the left or top edge.
            slidingButtonLayout.addRule(isReverse ? ALIGN_PARENT_BOTTOM : ALIGN_PARENT_TOP, TRUE);
            slidingButtonLayout.addRule(CENTER_HORIZONTAL, TRUE);
        } else {
            slidingButtonLayout.addRule(!isReverse ? ALIGN_PARENT_START : ALIGN_PARENT_END, TRUE);
            slidingButtonLayout.addRule(CENTER_VERTICAL, TRUE);
        }

        slidingButton.setPadding(buttonPadding, buttonPadding, buttonPadding, buttonPadding);

        if(buttonBackgroundDrawable != null)
            slidingButton.setBackground(buttonBackgroundDrawable);
        if(buttonDrawable != null)
            slidingButton.setImageDrawable(buttonDrawable);

        addView(slidingButton, slidingButtonLayout);

        // Orientation is fixed at construction, since the listener is chosen only here.
        this.setOnTouchListener(this.isVertical ? getVerticalButtonBottomTouchListener() : getHorizontalButtonTouchListener());
    }

    /**
     * Animates the button over 200 ms with an ease-in-ease-out curve from its current coordinate
     * to 0, the left or top edge. That is the resting spot in forward mode and the activation end
     * in reverse mode.
     */
    private void moveButtonBack() {
        ValueAnimator animator;
        if(isVertical) {
            animator = ValueAnimator.ofFloat(slidingButton.getY(), 0f);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.addUpdateListener(animation -> {
                float value = (Float)(animator.getAnimatedValue());
                slidingButton.setY(value);
            });
        } else {
            animator = ValueAnimator.ofFloat(slidingButton.getX(), 0f);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.addUpdateListener(animation -> {
                float value = (Float)(animator.getAnimatedValue());
                slidingButton.setX(value);
            });
        }
        animator.setDuration(200);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animator);
        animatorSet.start();
    }

    /**
     * Mirror of moveButtonBack aimed at the far edge, the track length minus the button size, for
     * example 400 - 60 = 340.
     */
    private void moveButtonToEnd() {
        ValueAnimator animator;
        if(isVertical) {
            animator = ValueAnimator.ofFloat(slidingButton.getY(), getHeight() - slidingButton.getHeight());
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.addUpdateListener(animation -> {
                float value = (Float)(animator.getAnimatedValue());
                slidingButton.setY(value);
            });
        } else {
            animator = ValueAnimator.ofFloat(slidingButton.getX(), getWidth() - slidingButton.getWidth());
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.addUpdateListener(animation -> {
                float value = (Float)(animator.getAnimatedValue());
                slidingButton.setX(value);
            });
        }
        animator.setDuration(200);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animator);
        animatorSet.start();
    }

    /**
     * Optional; every callback site checks for null, so passing null turns notifications off.
     */
    public void setOnSwipeButtonInteractionListener(OnSwipeButtonInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * onPressed comes on a press inside the button, onActivated according to the activation mode,
     * and onReleased on each lift after an accepted press.
     */
    public interface OnSwipeButtonInteractionListener {
        void onPressed();
        void onActivated();
        void onReleased();
    }
}
