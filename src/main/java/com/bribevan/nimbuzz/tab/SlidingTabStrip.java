/*
 * A LinearLayout of tab views that paints a bar along its bottom edge under the selected tab.
 * SlidingTabLayout pushes the pager's position and offset through onViewPagerPageChanged, and each
 * call redraws. onDraw then interpolates the bar's edges and colour between that tab and the next.
 */
package com.bribevan.nimbuzz.tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Row of tab views inside SlidingTabLayout that draws the selected-tab indicator under the current
 * tab, moving with the pager's scroll offset.
 */
class SlidingTabStrip extends LinearLayout {

    private static final int SELECTED_INDICATOR_THICKNESS_DIPS = 3;
    private static final int DEFAULT_SELECTED_INDICATOR_COLOR = 0xFF33B5E5;

    private final int mSelectedIndicatorThickness;
    private final Paint mSelectedIndicatorPaint;

    private int mSelectedPosition;
    private float mSelectionOffset;
    private int[] mIndicatorColors = {DEFAULT_SELECTED_INDICATOR_COLOR};

    SlidingTabStrip(Context context) {
        this(context, null);
    }

    SlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // LinearLayout skips onDraw by default; without this the indicator is never painted.
        setWillNotDraw(false);
        // Example: 3 dp at density 2.0 is a 6 px bar.
        mSelectedIndicatorThickness = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                SELECTED_INDICATOR_THICKNESS_DIPS, getResources().getDisplayMetrics());
        mSelectedIndicatorPaint = new Paint();
    }

    /** Tab i uses colors[i % colors.length]. */
    void setSelectedIndicatorColors(int... colors) {
        mIndicatorColors = colors;
        invalidate();
    }

    /**
     * position is the page on the left of a swipe, and positionOffset its fraction toward the next
     * page, from 0 up to but not including 1.
     */
    void onViewPagerPageChanged(int position, float positionOffset) {
        mSelectedPosition = position;
        mSelectionOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final int height = getHeight();
        final int childCount = getChildCount();

        // A position past the last child, as after tabs are removed, draws nothing.
        if (childCount > 0 && mSelectedPosition < childCount) {
            View selectedTitle = getChildAt(mSelectedPosition);
            int left = selectedTitle.getLeft();
            int right = selectedTitle.getRight();
            // Colours repeat by index: with 3 colours, tab 4 uses colors[1].
            int color = mIndicatorColors[mSelectedPosition % mIndicatorColors.length];

            if (mSelectionOffset > 0f && mSelectedPosition < (childCount - 1)) {
                int nextColor = mIndicatorColors[(mSelectedPosition + 1) % mIndicatorColors.length];
                if (color != nextColor) {
                    // nextColor is passed first, so the colour moves toward the next tab's as the
                    // offset grows.
                    color = blendColors(nextColor, color, mSelectionOffset);
                }
                // Slide the indicator between this tab and the next one.
                View nextTitle = getChildAt(mSelectedPosition + 1);
                // Example: an offset of 0.25, with this tab's left at 0 and the next tab's left at
                // 200, gives a left of 50.
                left = (int) (mSelectionOffset * nextTitle.getLeft() + (1.0f - mSelectionOffset) * left);
                right = (int) (mSelectionOffset * nextTitle.getRight() + (1.0f - mSelectionOffset) * right);
            }

            mSelectedIndicatorPaint.setColor(color);
            canvas.drawRect(left, height - mSelectedIndicatorThickness, right, height, mSelectedIndicatorPaint);
        }
    }

    /** Blends color1 and color2 by ratio (1.0 gives color1, 0.0 gives color2). */
    private static int blendColors(int color1, int color2, float ratio) {
        // Each ARGB channel is blended separately and truncated to int; e.g. ratio 0.25 of 200 and
        // 100 gives 50 + 75 = 125.
        final float inverseRation = 1f - ratio;
        float a = (((color1 >> 24) & 0xFF) * ratio) + (((color2 >> 24) & 0xFF) * inverseRation);
        float r = (((color1 >> 16) & 0xFF) * ratio) + (((color2 >> 16) & 0xFF) * inverseRation);
        float g = (((color1 >> 8) & 0xFF) * ratio) + (((color2 >> 8) & 0xFF) * inverseRation);
        float b = ((color1 & 0xFF) * ratio) + ((color2 & 0xFF) * inverseRation);
        return ((int) a << 24) | ((int) r << 16) | ((int) g << 8) | (int) b;
    }
}
