/*
 * A drag moves the content child down and the refresh view with it, and ends either in a refresh
 * or back at rest. onInterceptTouchEvent claims a gesture only while the content is scrolled to
 * its top. onTouchEvent then turns the finger distance into a pixel offset through the converter
 * and steps the state machine. The offset field is what moveTo writes and onLayout reads, so every
 * position change goes through requestLayout. The refresh view hears each state change through its
 * RefreshCallbacks methods.
 */
package com.belmevan.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Pull-to-refresh container: its content child is dragged down from the top, the refresh view above it
 * follows, and a release past the refresh distance starts a refresh (OnRefreshListener.onRefresh) that
 * lasts until setRefreshing(false).
 */
public class SSPullToRefreshLayout extends ViewGroup {

    /**
     * Called only when a user's release starts the refresh, never for setRefreshing(true).
     */
    public interface OnRefreshListener {
        void onRefresh();
    }

    /**
     * IDLE, then PULL_TO_REFRESH once the slop is passed, then RELEASE_TO_REFRESH past the refresh
     * distance, then REFRESHING after an up event in that state.
     */
    private enum State { IDLE, PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING }

    private final SSDragDistanceConverter converter = new SSDragDistanceConverter();
    /**
     * The minimum downward move, in pixels, before a drag starts.
     */
    private final int touchSlop;
    /**
     * 60 dp in pixels; at density 2 it is 120 px.
     */
    private final int refreshViewHeight;
    /**
     * 70 dp, or 140 px at density 2. It is both the threshold for a release to refresh and the
     * offset held while refreshing.
     */
    private final float refreshDistance;
    private final DefaultAnimationView refreshView;
    private OnRefreshListener listener;
    private State state = State.IDLE;
    /**
     * How far, in pixels, the content is shifted down from the top padding.
     */
    private int offset;
    private float initialY;
    private boolean dragging;

    public SSPullToRefreshLayout(Context context) {
        this(context, null);
    }

    public SSPullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshViewHeight = (int) (60 * density);
        refreshDistance = 70 * density;
        refreshView = new DefaultAnimationView(context);
        // The refresh view is child 0, so target() takes the first other child as the content.
        addView(refreshView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, refreshViewHeight));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public boolean isRefreshing() {
        return state == State.REFRESHING;
    }

    public void setRefreshing(boolean refreshing) {
        // A repeated call does nothing, so the refresh view is not told the same state twice.
        if (refreshing == isRefreshing()) return;
        if (refreshing) {
            // Passes false so that a refresh started from code does not call the listener back.
            startRefreshing(false);
        } else {
            refreshView.refreshComplete();
            state = State.IDLE;
            moveTo(0);
            refreshView.reset();
        }
    }

    /**
     * Only one content child is measured and laid out; any further children are ignored. Returns
     * null when there is none.
     */
    private View target() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != refreshView) return getChildAt(i);
        }
        return null;
    }

    private void startRefreshing(boolean notify) {
        state = State.REFRESHING;
        moveTo((int) refreshDistance);
        refreshView.refreshing();
        if (notify && listener != null) listener.onRefresh();
    }

    /**
     * Jumps straight to the new position with no animation; layout applies it.
     */
    private void moveTo(int newOffset) {
        offset = newOffset;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        refreshView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(refreshViewHeight, MeasureSpec.EXACTLY));
        View target = target();
        if (target != null) {
            target.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop() + offset;
        // The refresh view's bottom meets the content's top, so at offset 0 it lies wholly above
        // the content.
        refreshView.layout(left, top - refreshViewHeight, left + refreshView.getMeasuredWidth(), top);
        View target = target();
        if (target != null) {
            target.layout(left, top, left + target.getMeasuredWidth(), top + target.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View target = target();
        // Leaves the gesture to the content while it can still scroll up, and also while
        // refreshing or disabled.
        if (!isEnabled() || isRefreshing() || target == null || target.canScrollVertically(-1)) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a downward move past the slop starts a drag; an upward move never does.
                if (ev.getY() - initialY > touchSlop) startDrag();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        // Returning true sends the rest of the gesture to onTouchEvent.
        return dragging;
    }

    private void startDrag() {
        dragging = true;
        state = State.PULL_TO_REFRESH;
        refreshView.reset();
        refreshView.pullToRefresh();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || isRefreshing()) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no child consumed the down event; the start point is recorded here
                // instead.
                initialY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                float pulled = ev.getY() - initialY;
                if (!dragging) {
                    // Within the slop the event is still consumed, but nothing moves.
                    if (pulled <= touchSlop) return true;
                    startDrag();
                }
                // A finger above its start point gives 0, not a negative offset.
                int moved = pulled > 0 ? (int) converter.convert(pulled, refreshDistance) : 0;
                // At density 2 the threshold is 140, so a moved offset of 150 selects
                // RELEASE_TO_REFRESH.
                State next = moved >= refreshDistance ? State.RELEASE_TO_REFRESH : State.PULL_TO_REFRESH;
                // releaseToRefresh fires only when the threshold is crossed; dropping back below
                // it does not call pullToRefresh again.
                if (next == State.RELEASE_TO_REFRESH && state != next) refreshView.releaseToRefresh();
                state = next;
                // Progress is capped at 1; a moved offset of 70 against 140 gives 0.5.
                refreshView.pullProgress(moved, Math.min(1f, moved / refreshDistance));
                moveTo(moved);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) return false;
                dragging = false;
                // A cancel never starts a refresh, even past the threshold.
                if (state == State.RELEASE_TO_REFRESH && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    startRefreshing(true);
                } else {
                    state = State.IDLE;
                    moveTo(0);
                    // The refresh view is not reset here; startDrag resets it at the next drag.
                    refreshView.refreshComplete();
                }
                return true;
        }
        return false;
    }
}
