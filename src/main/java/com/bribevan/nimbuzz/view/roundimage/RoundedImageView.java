package com.bribevan.nimbuzz.view.roundimage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view drawn inside a rounded rectangle (or an oval when setOval(true)), with an optional
 * border of borderWidth pixels in borderColor drawn on the edge.
 */
public class RoundedImageView extends AppCompatImageView {

    /**
     * At 0 the corners stay square unless the view is oval.
     */
    private float cornerRadius = 0f;
    private float borderWidth = 0f;
    private int borderColor = Color.BLACK;
    private boolean isOval = false;

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Corner radius in pixels; a radius larger than half the view rounds the short side fully. */
    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        invalidate();
    }

    public void setBorderWidth(float width) {
        borderWidth = width;
        invalidate();
    }

    public void setBorderColor(int color) {
        borderColor = color;
        invalidate();
    }

    public void setOval(boolean oval) {
        isOval = oval;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        // The radius is capped at half the shorter side. A 200x100 view with radius 80 gets 50,
        // which gives full half-circles on the short ends.
        float radius = Math.min(cornerRadius, Math.min(bounds.width(), bounds.height()) / 2f);

        clipPath.reset();
        if (isOval)
            clipPath.addOval(bounds, Path.Direction.CW);
        else
            clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);

        // The clip is undone before the border is drawn, so the clip does not cut the border
        // stroke.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);

        if (borderWidth > 0) {
            // The stroke is centred on its path, so the path is inset by half the width to keep
            // the whole border inside the view.
            float half = borderWidth / 2f;
            // bounds is reset at the start of every draw, so this inset does not carry over to the
            // next frame.
            bounds.inset(half, half);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(borderWidth);
            borderPaint.setColor(borderColor);
            if (isOval)
                canvas.drawOval(bounds, borderPaint);
            else
                canvas.drawRoundRect(bounds, Math.max(0, radius - half), Math.max(0, radius - half), borderPaint);
        }
    }
}
