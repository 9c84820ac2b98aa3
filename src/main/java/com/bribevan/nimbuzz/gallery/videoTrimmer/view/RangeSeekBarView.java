/*
 * Holds two handle positions as percentages of the usable width and turns touches into drags of
 * whichever handle is nearer. A touch down picks the handle, each move clamps it to 0..100 and
 * keeps it minGap away from the other handle, and up or cancel ends the drag. The listener hears
 * start, every move and stop, in that order. The usable width leaves one handle width at each
 * side, so a handle at 0 or 100 still fits inside the view.
 */
package com.bribevan.nimbuzz.gallery.videoTrimmer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bar with two handles: the left one marks where the kept part of the video starts and the
 * right one where it ends, each as a percentage (0 to 100) of the bar's width.
 */
public class RangeSeekBarView extends View {

    /** Told when a handle starts moving, moves, and stops; index 0 is the left handle. */
    public interface OnRangeSeekBarListener {
        void onSeekStart(RangeSeekBarView view, int index, float value);

        void onSeek(RangeSeekBarView view, int index, float value);

        void onSeekStop(RangeSeekBarView view, int index, float value);
    }

    private final Paint shadow = new Paint();
    private final Paint handle = new Paint();
    private final float handleWidth;
    /**
     * Index 0 is the left handle and index 1 the right; both start at the full range.
     */
    private final float[] values = {0f, 100f};
    private float minGap = 0f;
    /**
     * Index of the handle being dragged, or -1 between drags; moves and ups that arrive while it
     * is -1 are ignored.
     */
    private int dragging = -1;
    private OnRangeSeekBarListener listener;

    public RangeSeekBarView(Context context) {
        this(context, null);
    }

    public RangeSeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shadow.setColor(Color.argb(160, 0, 0, 0));
        handle.setColor(Color.WHITE);
        // Twelve density-independent pixels turned into real pixels.
        handleWidth = 12 * context.getResources().getDisplayMetrics().density;
    }

    public void setListener(OnRangeSeekBarListener listener) {
        this.listener = listener;
    }

    /** The smallest distance (in percent) the handles keep between them. */
    public void setMinGap(float minGap) {
        this.minGap = minGap;
    }

    public float getValue(int index) {
        return values[index];
    }

    public void setValue(int index, float value) {
        // Only clamps to 0..100; the gap and order between the handles are kept by touch handling
        // alone, not here.
        values[index] = Math.max(0f, Math.min(100f, value));
        invalidate();
    }

    private float xOf(float value) {
        // Maps a percentage to a pixel x; e.g. width 300 and handleWidth 12 give 276 usable
        // pixels, so 50 maps to 12 + 138 = 150.
        return handleWidth + (getWidth() - 2 * handleWidth) * value / 100f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = xOf(values[0]);
        float right = xOf(values[1]);
        // Shadows cover what lies outside the kept range; the left handle is drawn left of its x
        // and the right one right of its x, so the kept range is the space between their inner
        // edges.
        canvas.drawRect(0, 0, left - handleWidth, getHeight(), shadow);
        canvas.drawRect(right + handleWidth, 0, getWidth(), getHeight(), shadow);
        canvas.drawRect(left - handleWidth, 0, left, getHeight(), handle);
        canvas.drawRect(right, 0, right + handleWidth, getHeight(), handle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float usable = getWidth() - 2 * handleWidth;
        // Before layout, or on a view too narrow for both handles, there is no width to divide by.
        if (usable <= 0) return false;
        // The inverse of xOf: with the numbers above, a touch at x = 150 gives 50.
        float value = Math.max(0f, Math.min(100f, (event.getX() - handleWidth) * 100f / usable));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer handle wins and a tie goes to the left; e.g. handles at 20 and 80
                // with a touch at 50 pick handle 0.
                dragging = Math.abs(value - values[0]) <= Math.abs(value - values[1]) ? 0 : 1;
                if (listener != null) listener.onSeekStart(this, dragging, values[dragging]);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging < 0) return false;
                // E.g. right handle at 60 and minGap 10: dragging the left handle to 70 stops it
                // at 50.
                value = dragging == 0 ? Math.min(value, values[1] - minGap) : Math.max(value, values[0] + minGap);
                setValue(dragging, value);
                if (listener != null) listener.onSeek(this, dragging, values[dragging]);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging < 0) return false;
                if (listener != null) listener.onSeekStop(this, dragging, values[dragging]);
                // Cleared so later moves without a new down do nothing.
                dragging = -1;
                return true;
        }
        return false;
    }
}
