/*
 * Image button whose measured width is forced to equal its measured height, and which draws a
 * 5-pixel stroked rectangle over its bounds while it is marked active. Callers toggle the state
 * with setActive, which redraws only when the value changes. onDraw then paints the outline on top
 * of the image the superclass has drawn.
 */
package com.bribevan.nimbuzz.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

import com.bribevan.nimbuzz.R;

public class SquareImageButton extends AppCompatImageButton {

    private boolean isActive = false;
    private int[] topLeftCoords = new int[2];
    private Paint strokeIndicatorPaint;
    private int height = 0, width = 0;
    private int squareDim = Integer.MAX_VALUE;

    public SquareImageButton(Context context) {
        super(context);
        init(context, null, 0);
    }

    public SquareImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public SquareImageButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    /**
     * Builds the outline paint once per instance so onDraw allocates nothing; the colour comes
     * from the default_color resource, and the attribute set and style are not read.
     */
    private void init(Context context, AttributeSet attrs, int defStyle) {
        strokeIndicatorPaint = new Paint();
        strokeIndicatorPaint.setAntiAlias(true);
        strokeIndicatorPaint.setStyle(Paint.Style.STROKE);
        strokeIndicatorPaint.setStrokeWidth(5);
        strokeIndicatorPaint.setColor(context.getResources().getColor(R.color.default_color));
    }

    public boolean isActive() {
        return isActive;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(isActive) {
            getLocationInWindow(topLeftCoords);
            // Uses the width and height stored by onMeasure, so the outline follows the squared
            // size rather than the originally requested width.
            canvas.drawRect(0, 0, width, height, strokeIndicatorPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height chosen by the superclass wins: a 48x60 measurement becomes 60x60, whatever
        // the width spec allowed.
        height = getMeasuredHeight();
        width = height;
        setMeasuredDimension(height, height);
    }

    public void setActive(boolean activate) {
        // Invalidates only on a real change, so repeated calls with the same value trigger no
        // redraw.
        if(activate != this.isActive) {
            this.isActive = activate;
            invalidate();
        }
    }
}
