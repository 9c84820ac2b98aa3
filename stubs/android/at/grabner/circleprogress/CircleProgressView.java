// Stand-in for circleprogress: a ring that draws its value (0-100) as an arc, optionally split into blocks, with an animated and a spinning mode.
package at.grabner.circleprogress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class CircleProgressView extends View {

    private static final float MAX_VALUE = 100f;
    private static final float BLOCK_GAP_DEGREES = 6f;
    private static final float SPIN_SWEEP_DEGREES = 90f;

    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private float currentValue;
    private int blockCount = 1;
    private ValueAnimator animator;
    private boolean spinning;
    private float spinStart;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the theme's colorAccent is read for the colours, and attrs goes no further than the
        // View constructor. The library's XML attributes for this view, such as cpv_barColor, have
        // no effect in this stub.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        int color = a.getColor(0, Color.rgb(0x21, 0x96, 0xF3));
        a.recycle();
        for (Paint p : new Paint[]{rimPaint, barPaint}) {
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeCap(Paint.Cap.BUTT);
        }
        barPaint.setColor(color);
        rimPaint.setColor(Color.argb(0x60, Color.red(color), Color.green(color), Color.blue(color)));
    }

    /** Splits the ring into this many arcs with small gaps between them. */
    public void setBlockCount(int blockCount) {
        this.blockCount = Math.max(1, blockCount);
        invalidate();
    }

    public void setValue(float value) {
        stopAnimation();
        currentValue = clamp(value);
        invalidate();
    }

    public void setValueAnimated(float value) {
        stopAnimation();
        animator = ValueAnimator.ofFloat(currentValue, clamp(value));
        animator.setDuration(300);
        animator.addUpdateListener(a -> {
            currentValue = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public float getCurrentValue() {
        return currentValue;
    }

    /** Shows a turning arc (progress not known yet) until a value is set. */
    public void spin() {
        stopAnimation();
        spinning = true;
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            spinStart = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private void stopAnimation() {
        spinning = false;
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    private static float clamp(float value) {
        return Math.max(0f, Math.min(MAX_VALUE, value));
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(w, h);
        if (size <= 0) return;
        float stroke = Math.max(2 * getResources().getDisplayMetrics().density, size * 0.06f);
        rimPaint.setStrokeWidth(stroke);
        barPaint.setStrokeWidth(stroke);
        float cx = getPaddingLeft() + w / 2;
        float cy = getPaddingTop() + h / 2;
        float r = (size - stroke) / 2;
        ring.set(cx - r, cy - r, cx + r, cy + r);

        float blockAngle = 360f / blockCount;
        float gap = blockCount > 1 ? BLOCK_GAP_DEGREES : 0f;
        float barEnd = spinning ? 0f : 360f * currentValue / MAX_VALUE;
        for (int i = 0; i < blockCount; i++) {
            float start = i * blockAngle + gap / 2;
            float end = (i + 1) * blockAngle - gap / 2;
            canvas.drawArc(ring, start - 90, end - start, false, rimPaint);
            float barStop = Math.min(end, barEnd);
            if (barStop > start) canvas.drawArc(ring, start - 90, barStop - start, false, barPaint);
        }
        if (spinning) canvas.drawArc(ring, spinStart - 90, SPIN_SWEEP_DEGREES, false, barPaint);
    }
}
