/*
 * Shows pages that advance every 5000 ms and keeps horizontal drags from being taken by an
 * enclosing scrolling parent. A Handler-posted Runnable moves one page forward, or back when the
 * stored RTL flag is set, wrapping at the ends and rescheduling itself. A touch-down pauses the
 * timer, and an up or cancel restarts it with the last direction. Auto-advance begins only once
 * resumeAutoScroll runs or a gesture ends. Height follows the first child unless the parent gives
 * an exact height.
 */
package com.bribevan.nimbuzz.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class BannerViewPager extends ViewPager {
    /**
     * Per-gesture tracking: lastX and lastY hold the previous event position, and xDistance and
     * yDistance sum the absolute travel on each axis since ACTION_DOWN.
     */
    private float lastX, lastY, xDistance, yDistance;
    private GestureDetector mGestureDetector;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the view, and it
     * queues mUpdateTimeTask.
     */
    private Handler mHandler = new Handler();
    private boolean isRTL;

    public BannerViewPager(Context context) {
        super(context);
        mGestureDetector = new GestureDetector(context, mGestureListener);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGestureDetector = new GestureDetector(context, mGestureListener);
    }

    private GestureDetector.OnGestureListener mGestureListener = new GestureDetector.SimpleOnGestureListener() {
        // When fling travel is mostly horizontal, the parent is kept from intercepting. For
        // example, (100,50) to (20,70) is 80 across versus 20 down.
        @Override
        public boolean onFling(MotionEvent event1, MotionEvent event2, float v, float v2) {

            float curX = event1.getX();
            float curY = event1.getY();

            float moveX = event2.getX();
            float moveY = event2.getY();

            if (Math.abs(curX - moveX) > Math.abs(curY - moveY)) {
                getParent().requestDisallowInterceptTouchEvent(true);
            } else {
                getParent().requestDisallowInterceptTouchEvent(false);
            }

            return true;
        }

        // Any scroll the detector reports claims the gesture from the parent, whatever its
        // direction.
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float v, float v2) {
            getParent().requestDisallowInterceptTouchEvent(true);
            return true;
        }

    };

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The pager handles the event first, and then the detector sees the same event; if either
        // one consumes it, the result is true.
        boolean retValue = super.dispatchTouchEvent(ev);
        retValue |= mGestureDetector.onTouchEvent(ev);
        int masked = ev.getActionMasked();
        // onTouchEvent also resumes on ACTION_UP, but resumeAutoScroll cancels the pending task
        // first, so only one tick stays queued.
        if (masked == MotionEvent.ACTION_UP || masked == MotionEvent.ACTION_CANCEL) {
            resumeAutoScroll(isRTL);
        }
        return retValue;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                xDistance = yDistance = 0f;
                lastX = ev.getX();
                lastY = ev.getY();

                // Touching the banner stops auto-advance; it restarts when the gesture ends with
                // ACTION_UP or ACTION_CANCEL.
                pauseAutoScroll();
                break;
            case MotionEvent.ACTION_MOVE:
                final float curX = ev.getX();
                final float curY = ev.getY();
                // Travel sums across moves, so the whole drag decides the direction. For example,
                // (+10,+3) then (-4,+2) total 14 across and 5 down, so the parent is told not to
                // intercept.
                xDistance += Math.abs(curX - lastX);
                yDistance += Math.abs(curY - lastY);
                lastX = curX;
                lastY = curY;
                if (xDistance > yDistance) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * The first child is measured with the pager's own specs so that its height can set the
     * pager's height.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View child = getChildAt(0);
        if (child != null) {
            child.measure(widthMeasureSpec, heightMeasureSpec);
        }
        int height = measureHeight(heightMeasureSpec, child);
        setMeasuredDimension(getMeasuredWidth(), height);
    }

    private int measureHeight(int measureSpec, View view) {

        int result = 0;

        int specMode = View.MeasureSpec.getMode(measureSpec);
        int specSize = View.MeasureSpec.getSize(measureSpec);

        // EXACTLY keeps the given size, AT_MOST caps the child height (child 300 with limit 200
        // gives 200), and UNSPECIFIED uses the child height. With no child, the last two give 0.
        if (specMode == View.MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            int baseSize = 0;
            if (view != null) {
                baseSize = view.getMeasuredHeight();
            }
            if (specMode == View.MeasureSpec.AT_MOST) {
                result = Math.min(baseSize, specSize);
            } else {
                result = baseSize;
            }
        }

        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_UP:
                resumeAutoScroll(isRTL);
                break;
        }
        return super.onTouchEvent(ev);
    }


    public void pauseAutoScroll() {
        mHandler.removeCallbacks(mUpdateTimeTask);

    }

    public void resumeAutoScroll(boolean isRTL) {
        this.isRTL = isRTL;
        // Removing before posting keeps one pending task and restarts the full 5000 ms wait on
        // each call.
        mHandler.removeCallbacks(mUpdateTimeTask);
        mHandler.postDelayed(mUpdateTimeTask, 5000);
    }

    private Runnable mUpdateTimeTask = new Runnable() {
        public void run() {
            // The task advances and reschedules only while the pager is shown and its adapter is
            // non-empty; otherwise the loop stops until resumeAutoScroll runs again. With 4 pages,
            // forward from index 3 wraps to 0, and back from 0 wraps to 3.
            if (isShown()) {
                if (getAdapter().getCount() > 0) {
                    int current = getCurrentItem();
                    if (isRTL) {
                        if (current != 0)
                            setCurrentItem(current - 1, true);
                        else
                            setCurrentItem(getAdapter().getCount() - 1, true);
                    } else {
                        if (current != getAdapter().getCount() - 1)
                            setCurrentItem(current + 1, true);
                        else
                            setCurrentItem(0, true);
                    }
                    mHandler.postDelayed(this, 5000);
                }
            }

        }
    };


    public interface ViewPagerTouchInterceptListener {
        void interceptTouch();
    }
}
