/*
 * Measures, lays out and drags two children so that the second slides vertically over the first.
 * Measuring fixes mSlideRange, the panel's height minus its collapsed strip, and every position
 * conversion goes through computePanelTopPosition and computeSlideOffset, which map between an
 * offset of 0..1 and the panel's top. Touches pass through onInterceptTouchEvent, which decides
 * whether a gesture belongs to the panel or to its content, then to a ViewDragHelper whose
 * callback clamps the drag, updates the offset and the listeners, and settles at a stop while
 * computeScroll drives the animation.
 */
package com.bribevan.nimbuzz.view.slidingpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Layout with a panel that slides up over the content from the bottom. The first child is the
 * content, laid out above the collapsed panel; the second child is the panel, of which
 * panelHeight pixels show at the bottom when COLLAPSED. ANCHORED opens it to anchorPoint of its
 * travel and EXPANDED fully. The panel is dragged by the finger and settles on release at the
 * nearest of those stops (or the one flung towards). setPanelState changes the state at once,
 * tells the listeners and slides the panel there.
 */
public class SlidingUpPanelLayout extends ViewGroup {

    /** Collapsed panel height in dp, as the panel layouts here set none. */
    private static final int DEFAULT_PANEL_HEIGHT_DP = 68;
    /** Minimum fling velocity in dp per second that picks the stop in the fling's direction. */
    private static final int DEFAULT_MIN_FLING_VELOCITY = 400;

    /**
     * DRAGGING is only ever set internally while a finger moves the panel; setPanelState rejects
     * it.
     */
    public enum PanelState {
        EXPANDED,
        COLLAPSED,
        ANCHORED,
        DRAGGING
    }

    /** Told of every move of the panel and of every state change. */
    public interface PanelSlideListener {
        /** slideOffset is 0 when collapsed and 1 when fully expanded. */
        void onPanelSlide(View panel, float slideOffset);

        /**
         * Called only on a real change, with the panel, or with this layout when there is no
         * panel.
         */
        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }

    /**
     * Fixed at construction: 68 dp at density 2 gives (int)(136 + 0.5) = 136 px.
     */
    private final int mPanelHeight;
    /**
     * 1 by default, which puts ANCHORED at the same offset as EXPANDED.
     */
    private float mAnchorPoint = 1.f;
    private PanelState mSlideState = PanelState.COLLAPSED;
    /**
     * 0 collapsed to 1 expanded; recomputed from the panel's top on each move and when dragging
     * goes idle.
     */
    private float mSlideOffset;
    /**
     * Pixels the panel travels between collapsed and expanded; 0 turns dragging off.
     */
    private int mSlideRange;

    private View mMainView;
    private View mSlideableView;

    /**
     * Set when a gesture starts outside the panel or turns sideways, so tryCaptureView refuses the
     * panel for the rest of that gesture.
     */
    private boolean mIsUnableToDrag;
    private float mInitialMotionX;
    private float mInitialMotionY;
    /**
     * While true, onLayout takes the offset from mSlideState and setPanelState skips the slide;
     * onLayout clears it, and attach and detach set it again.
     */
    private boolean mFirstLayout = true;

    private final ViewDragHelper mDragHelper;
    private final ScrollableViewHelper mScrollableViewHelper = new ScrollableViewHelper();
    /**
     * Copy-on-write, so a listener may add listeners while being notified without breaking the
     * loop.
     */
    private final List<PanelSlideListener> mPanelSlideListeners = new CopyOnWriteArrayList<>();

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        final float density = context.getResources().getDisplayMetrics().density;
        mPanelHeight = (int) (DEFAULT_PANEL_HEIGHT_DP * density + 0.5f);
        // Sensitivity 0.5 doubles the helper's touch slop, so a drag needs more movement before it
        // starts.
        mDragHelper = ViewDragHelper.create(this, 0.5f, new DragHelperCallback());
        // Releases slower than this give the callback a velocity of 0, so onViewReleased settles
        // by position.
        mDragHelper.setMinVelocity(DEFAULT_MIN_FLING_VELOCITY * density);
    }

    /** Fraction (0..1] of the panel's travel at which ANCHORED stops. */
    public void setAnchorPoint(float anchorPoint) {
        // Values outside (0, 1] are ignored and the previous anchor is kept.
        if (anchorPoint > 0 && anchorPoint <= 1) {
            mAnchorPoint = anchorPoint;
            requestLayout();
        }
    }

    public float getAnchorPoint() {
        return mAnchorPoint;
    }

    public void addPanelSlideListener(PanelSlideListener listener) {
        mPanelSlideListeners.add(listener);
    }

    public PanelState getPanelState() {
        return mSlideState;
    }

    /**
     * Changes to EXPANDED, COLLAPSED or ANCHORED: listeners hear of the change now and the panel
     * slides to that stop (before the first layout it is simply placed there).
     */
    public void setPanelState(PanelState state) {
        if (state == null || state == PanelState.DRAGGING)
            throw new IllegalArgumentException("Panel state cannot be null or DRAGGING.");
        // Asking for the current state reports nothing and moves nothing.
        if (state == mSlideState)
            return;
        // Listeners hear the new state before the slide starts, while the panel is still where it
        // was.
        setPanelStateInternal(state);
        // Before the first layout, onLayout places the panel from mSlideState, so no slide is
        // needed.
        if (mFirstLayout || mSlideableView == null)
            return;
        float target = offsetFor(state);
        // When disabled, with no window, or when the helper has nothing to animate, the offset is
        // set at once and a new layout places the panel.
        if (!smoothSlideTo(target)) {
            onPanelDragged(computePanelTopPosition(target));
            requestLayout();
        }
    }

    /**
     * COLLAPSED and DRAGGING both map to 0.
     */
    private float offsetFor(PanelState state) {
        switch (state) {
            case EXPANDED:
                return 1.0f;
            case ANCHORED:
                return mAnchorPoint;
            default:
                return 0f;
        }
    }

    private void setPanelStateInternal(PanelState state) {
        if (mSlideState == state)
            return;
        PanelState oldState = mSlideState;
        mSlideState = state;
        for (PanelSlideListener l : mPanelSlideListeners) {
            l.onPanelStateChanged(mSlideableView != null ? mSlideableView : this, oldState, state);
        }
    }

    private void dispatchOnPanelSlide(View panel) {
        for (PanelSlideListener l : mPanelSlideListeners) {
            l.onPanelSlide(panel, mSlideOffset);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bindChildren();
    }

    private void bindChildren() {
        // Children are taken by index only; any beyond the second are neither measured nor laid
        // out.
        mMainView = getChildCount() > 0 ? getChildAt(0) : null;
        mSlideableView = getChildCount() > 1 ? getChildAt(1) : null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A layout attached again is placed from its state, not from an offset left by an
        // interrupted slide.
        mFirstLayout = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mFirstLayout = true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Bound again here as well, so children added in code after inflation are picked up.
        bindChildren();
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Space inside the padding, which can be negative, hence the max(0, …) below.
        int layoutWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int layoutHeight = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        boolean unboundedHeight = heightMode == MeasureSpec.UNSPECIFIED;
        int childWidthSpec = widthMode == MeasureSpec.UNSPECIFIED
                ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                : MeasureSpec.makeMeasureSpec(Math.max(0, layoutWidth), MeasureSpec.EXACTLY);

        int contentHeight = 0;
        int maxWidth = 0;
        if (mMainView != null && mMainView.getVisibility() != GONE) {
            // The content gets the height above the collapsed strip: 800 px with a 136 px strip
            // leaves 664 px.
            int available = Math.max(0, layoutHeight - (mSlideableView != null ? mPanelHeight : 0));
            mMainView.measure(childWidthSpec, childHeightSpec(mMainView.getLayoutParams(), available, unboundedHeight));
            contentHeight += mMainView.getMeasuredHeight();
            maxWidth = Math.max(maxWidth, mMainView.getMeasuredWidth());
        }
        if (mSlideableView != null && mSlideableView.getVisibility() != GONE) {
            mSlideableView.measure(childWidthSpec, childHeightSpec(mSlideableView.getLayoutParams(), Math.max(0, layoutHeight), unboundedHeight));
            // A 600 px panel with a 136 px strip travels 464 px; a panel no taller than the strip
            // gets 0 and cannot slide.
            mSlideRange = Math.max(0, mSlideableView.getMeasuredHeight() - mPanelHeight);
            // Only the collapsed strip counts towards a content-sized height.
            contentHeight += Math.min(mPanelHeight, mSlideableView.getMeasuredHeight());
            maxWidth = Math.max(maxWidth, mSlideableView.getMeasuredWidth());
        } else {
            mSlideRange = 0;
        }

        int width = widthMode == MeasureSpec.UNSPECIFIED ? maxWidth + getPaddingLeft() + getPaddingRight() : MeasureSpec.getSize(widthMeasureSpec);
        // AT_MOST takes the full size offered rather than the content height, so the layout fills
        // that space either way.
        int height = heightMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec)
                : heightMode == MeasureSpec.AT_MOST ? MeasureSpec.getSize(heightMeasureSpec)
                : contentHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }

    private static int childHeightSpec(ViewGroup.LayoutParams lp, int available, boolean unbounded) {
        // A fixed height is used exactly; otherwise the spec is unspecified when the parent is
        // unbounded, at most the available space for wrap_content, and exactly the available space
        // for match_parent.
        if (lp != null && lp.height >= 0)
            return MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
        if (unbounded)
            return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        if (lp != null && lp.height == LayoutParams.WRAP_CONTENT)
            return MeasureSpec.makeMeasureSpec(available, MeasureSpec.AT_MOST);
        return MeasureSpec.makeMeasureSpec(available, MeasureSpec.EXACTLY);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int paddingLeft = getPaddingLeft();
        final int paddingTop = getPaddingTop();

        if (mFirstLayout) {
            // A state set before the first layout takes effect here.
            mSlideOffset = offsetFor(mSlideState);
        }

        if (mMainView != null && mMainView.getVisibility() != GONE) {
            mMainView.layout(paddingLeft, paddingTop,
                    paddingLeft + mMainView.getMeasuredWidth(), paddingTop + mMainView.getMeasuredHeight());
        }
        if (mSlideableView != null && mSlideableView.getVisibility() != GONE) {
            int top = computePanelTopPosition(mSlideOffset);
            mSlideableView.layout(paddingLeft, top,
                    paddingLeft + mSlideableView.getMeasuredWidth(), top + mSlideableView.getMeasuredHeight());
        }
        mFirstLayout = false;
    }

    /** Top of the panel for a slide offset: 0 puts panelHeight of it on screen, 1 all of it. */
    private int computePanelTopPosition(float slideOffset) {
        // Example: 800 px tall, no padding, a 600 px panel and a 136 px strip give a collapsed top
        // of 664; offset 1 gives 664 - 464 = 200 and offset 0.5 gives 432.
        int collapsedTop = getMeasuredHeight() - getPaddingBottom() - Math.min(mPanelHeight,
                mSlideableView != null ? mSlideableView.getMeasuredHeight() : mPanelHeight);
        return collapsedTop - (int) (slideOffset * mSlideRange);
    }

    private float computeSlideOffset(int topPosition) {
        // Guards the division below when the panel cannot slide.
        if (mSlideRange == 0)
            return 0f;
        final int collapsedTop = computePanelTopPosition(0);
        // The inverse of computePanelTopPosition: a top of 432 gives (664 - 432) / 464 = 0.5.
        return (float) (collapsedTop - topPosition) / mSlideRange;
    }

    private void onPanelDragged(int newTop) {
        mSlideOffset = computeSlideOffset(newTop);
        if (mSlideableView != null)
            dispatchOnPanelSlide(mSlideableView);
    }

    private boolean smoothSlideTo(float slideOffset) {
        if (!isEnabled() || mSlideableView == null || getWindowToken() == null)
            return false;
        int panelTop = computePanelTopPosition(slideOffset);
        // True only when the helper started an animation; computeScroll then moves it on each
        // frame.
        if (mDragHelper.smoothSlideViewTo(mSlideableView, mSlideableView.getLeft(), panelTop)) {
            ViewCompat.postInvalidateOnAnimation(this);
            return true;
        }
        return false;
    }

    @Override
    public void computeScroll() {
        // Each step moves the panel through onViewPositionChanged, and another frame is posted
        // while the helper keeps settling.
        if (mDragHelper.continueSettling(true)) {
            // Disabling the layout during a settle stops the panel where it is.
            if (!isEnabled()) {
                mDragHelper.abort();
                return;
            }
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /** The panel's list or scroll view, whose own scrolling goes first when the panel is open. */
    private View findScrollableView(View view) {
        // Depth-first: the first RecyclerView, ListView or ScrollView found is used, and null
        // comes back when there is none.
        if (view instanceof RecyclerView || view instanceof ListView || view instanceof ScrollView)
            return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollableView(group.getChildAt(i));
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    private boolean isViewUnder(View view, int x, int y) {
        if (view == null) return false;
        int[] viewLocation = new int[2];
        view.getLocationOnScreen(viewLocation);
        int[] parentLocation = new int[2];
        this.getLocationOnScreen(parentLocation);
        int screenX = parentLocation[0] + x;
        int screenY = parentLocation[1] + y;
        // Both points are compared in screen coordinates, so the test holds for a view nested
        // anywhere in this layout.
        return screenX >= viewLocation[0] && screenX < viewLocation[0] + view.getWidth() &&
                screenY >= viewLocation[1] && screenY < viewLocation[1] + view.getHeight();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Without a panel that can slide, the helper is reset and the touch gets plain ViewGroup
        // handling.
        if (!isEnabled() || mSlideableView == null || mSlideRange == 0) {
            mDragHelper.abort();
            return super.onInterceptTouchEvent(ev);
        }
        final int action = ev.getActionMasked();
        final float x = ev.getX();
        final float y = ev.getY();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A gesture that starts outside the panel is never captured and stays with the
                // content.
                mIsUnableToDrag = !isViewUnder(mSlideableView, (int) x, (int) y);
                mInitialMotionX = x;
                mInitialMotionY = y;
                break;
            case MotionEvent.ACTION_MOVE: {
                if (mIsUnableToDrag) {
                    mDragHelper.cancel();
                    return false;
                }
                final float adx = Math.abs(x - mInitialMotionX);
                final float dy = y - mInitialMotionY;
                final int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // Example: with a 16 px slop, 30 px sideways and 10 px down gives the whole
                // gesture to the panel's content.
                if (adx > slop && adx > Math.abs(dy)) {
                    // A sideways gesture belongs to the panel's content.
                    mDragHelper.cancel();
                    mIsUnableToDrag = true;
                    return false;
                }
                // Pulling down an open panel whose list is not at its top scrolls the list.
                if (dy > 0 && mSlideOffset > 0 && mScrollableViewHelper.getScrollableViewScrollPosition(findScrollableView(mSlideableView), true) > 0) {
                    mDragHelper.cancel();
                    return false;
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // On release while the panel is being dragged, the helper gets the event at once
                // so that it can settle the panel.
                if (mDragHelper.isViewUnder(mSlideableView, (int) x, (int) y) && mDragHelper.getViewDragState() == ViewDragHelper.STATE_DRAGGING) {
                    mDragHelper.processTouchEvent(ev);
                    return true;
                }
                break;
        }
        // Otherwise the helper decides, intercepting once a drag passes its slop and
        // tryCaptureView accepts the panel.
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mSlideableView == null || mSlideRange == 0) {
            return super.onTouchEvent(ev);
        }
        mDragHelper.processTouchEvent(ev);
        // Every event is consumed while the panel can slide, so the helper sees the whole gesture.
        return true;
    }

    private class DragHelperCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            // Only the panel can be dragged, and only if onInterceptTouchEvent has not ruled the
            // gesture out.
            return !mIsUnableToDrag && child == mSlideableView;
        }

        @Override
        public void onViewDragStateChanged(int state) {
            // When motion stops, the resting offset picks the state: 1 or more is EXPANDED, 0 or
            // less COLLAPSED, anything between ANCHORED.
            if (state == ViewDragHelper.STATE_IDLE && mSlideableView != null) {
                mSlideOffset = computeSlideOffset(mSlideableView.getTop());
                if (mSlideOffset >= 1f) {
                    setPanelStateInternal(PanelState.EXPANDED);
                } else if (mSlideOffset <= 0f) {
                    setPanelStateInternal(PanelState.COLLAPSED);
                } else {
                    setPanelStateInternal(PanelState.ANCHORED);
                }
            }
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            // Only a finger drag makes the state DRAGGING; a programmatic slide keeps the state
            // setPanelState already reported.
            if (mDragHelper.getViewDragState() == ViewDragHelper.STATE_DRAGGING)
                setPanelStateInternal(PanelState.DRAGGING);
            onPanelDragged(top);
            invalidate();
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            // Moving up is a negative y velocity.
            float direction = -yvel;
            int target;
            // With an anchor of 0.5: a fling up from 0.3 goes to 0.5 and from 0.7 to 1, a fling
            // down from 0.7 goes to 0.5 and from 0.3 to 0; without a fling, 0.75 and up settle at
            // 1, 0.25 and up at the anchor, and lower at 0.
            if (direction > 0 && mSlideOffset <= mAnchorPoint) {
                target = computePanelTopPosition(mAnchorPoint);
            } else if (direction > 0 && mSlideOffset > mAnchorPoint) {
                target = computePanelTopPosition(1.0f);
            } else if (direction < 0 && mSlideOffset >= mAnchorPoint) {
                target = computePanelTopPosition(mAnchorPoint);
            } else if (direction < 0 && mSlideOffset < mAnchorPoint) {
                target = computePanelTopPosition(0.0f);
            } else if (mSlideOffset >= (1.f + mAnchorPoint) / 2) {
                target = computePanelTopPosition(1.0f);
            } else if (mSlideOffset >= mAnchorPoint / 2) {
                target = computePanelTopPosition(mAnchorPoint);
            } else {
                target = computePanelTopPosition(0.0f);
            }
            // computeScroll runs the settle, and onViewDragStateChanged sets the state when it
            // ends.
            mDragHelper.settleCapturedViewAt(releasedChild.getLeft(), target);
            invalidate();
        }

        @Override
        public int getViewVerticalDragRange(@NonNull View child) {
            // A non-zero range lets the helper capture vertical drags and scale the length of its
            // settle.
            return mSlideRange;
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            final int collapsedTop = computePanelTopPosition(0.f);
            final int expandedTop = computePanelTopPosition(1.0f);
            // Keeps the top between the expanded and collapsed tops, e.g. 200 to 664 in the
            // example above.
            return Math.min(Math.max(top, expandedTop), collapsedTop);
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            // The panel never moves sideways.
            return child.getLeft();
        }
    }
}
