// Stand-in for PhotoView: the touch handling and matrix of a PhotoView (fit the picture, then zoom, pan and rotate it).
package com.github.chrisbanes.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

public class PhotoViewAttacher implements View.OnTouchListener {

    private static final float DOUBLE_TAP_SCALE = 2.5f;

    private final ImageView imageView;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF displayRect = new RectF();
    private final float[] values = new float[9];
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    private float minScale = 1f;
    private float maxScale = 3f;
    private boolean zoomable = true;
    private float baseRotation;
    private OnScaleChangedListener scaleChangeListener;

    PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setOnTouchListener(this);
        scaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                if (Float.isNaN(factor) || Float.isInfinite(factor)) return false;
                float scale = getScale();
                if ((scale < maxScale || factor < 1f) && (scale > minScale || factor > 1f)) {
                    float target = Math.max(minScale, Math.min(maxScale, scale * factor));
                    factor = target / scale;
                    suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                    applyMatrix();
                    if (scaleChangeListener != null) {
                        scaleChangeListener.onScaleChange(factor, detector.getFocusX(), detector.getFocusY());
                    }
                }
                return true;
            }
        });
        // This stub does not override onFling, so a pan stops as soon as the finger lifts. The
        // library keeps the picture moving with the fling's speed.
        gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (scaleDetector.isInProgress()) return false;
                suppMatrix.postTranslate(-dx, -dy);
                applyMatrix();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return PhotoViewAttacher.this.imageView.performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float scale = getScale();
                // Toggles between 2.5 (capped at the maximum scale) and the minimum scale. The
                // library's double tap steps through its minimum, medium and maximum scales
                // instead.
                float target = scale < DOUBLE_TAP_SCALE - 0.01f ? Math.min(DOUBLE_TAP_SCALE, maxScale) : minScale;
                float factor = target / scale;
                suppMatrix.postScale(factor, factor, e.getX(), e.getY());
                applyMatrix();
                if (scaleChangeListener != null) scaleChangeListener.onScaleChange(factor, e.getX(), e.getY());
                return true;
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!zoomable || imageView.getDrawable() == null) {
            return false; // the view's own touch handling: a tap clicks
        }
        ViewParent parent = v.getParent();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && parent != null) {
            // A zoomed picture keeps the gesture; at fit size the parent (e.g. a pager) may take it.
            parent.requestDisallowInterceptTouchEvent(getScale() > 1f);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            float scale = getScale();
            // The zoom snaps back to the minimum scale in one step. The library animates this
            // return.
            if (scale < minScale) {
                float factor = minScale / scale;
                suppMatrix.postScale(factor, factor, imageView.getWidth() / 2f, imageView.getHeight() / 2f);
                applyMatrix();
            }
        }
        return true;
    }

    public void setBaseRotation(float degrees) {
        baseRotation = degrees % 360;
        update();
    }

    void setRotationBy(float degrees) {
        suppMatrix.postRotate(degrees % 360, imageView.getWidth() / 2f, imageView.getHeight() / 2f);
        applyMatrix();
    }

    float getScale() {
        suppMatrix.getValues(values);
        return (float) Math.sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X] + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]);
    }

    void setMinimumScale(float scale) {
        minScale = scale;
    }

    void setMaximumScale(float scale) {
        maxScale = scale;
    }

    void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
        update();
    }

    void setOnScaleChangeListener(OnScaleChangedListener listener) {
        scaleChangeListener = listener;
    }

    /** Fits the picture, turned by the base rotation, to the view (centred) and clears the zoom. */
    void update() {
        Drawable d = imageView.getDrawable();
        int viewW = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        int viewH = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        baseMatrix.reset();
        suppMatrix.reset();
        if (d != null && viewW > 0 && viewH > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            boolean quarterTurn = Math.round(baseRotation / 90f) % 2 != 0;
            float w = quarterTurn ? d.getIntrinsicHeight() : d.getIntrinsicWidth();
            float h = quarterTurn ? d.getIntrinsicWidth() : d.getIntrinsicHeight();
            // The picture is always fitted whole and centred, like FIT_CENTER. The library builds
            // the base matrix from the chosen scale type.
            float scale = Math.min(viewW / w, viewH / h);
            baseMatrix.postTranslate(-d.getIntrinsicWidth() / 2f, -d.getIntrinsicHeight() / 2f);
            baseMatrix.postScale(scale, scale);
            baseMatrix.postTranslate(viewW / 2f, viewH / 2f);
        }
        if (baseRotation != 0) suppMatrix.postRotate(baseRotation, viewW / 2f, viewH / 2f);
        applyMatrix();
    }

    /** Keeps the picture inside the view (centred when smaller) and hands the matrix to the view. */
    private void applyMatrix() {
        Drawable d = imageView.getDrawable();
        if (d != null) {
            drawMatrix.set(baseMatrix);
            drawMatrix.postConcat(suppMatrix);
            displayRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            drawMatrix.mapRect(displayRect);
            int viewW = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
            int viewH = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
            float dx = 0;
            float dy = 0;
            if (displayRect.width() <= viewW) dx = (viewW - displayRect.width()) / 2 - displayRect.left;
            else if (displayRect.left > 0) dx = -displayRect.left;
            else if (displayRect.right < viewW) dx = viewW - displayRect.right;
            if (displayRect.height() <= viewH) dy = (viewH - displayRect.height()) / 2 - displayRect.top;
            else if (displayRect.top > 0) dy = -displayRect.top;
            else if (displayRect.bottom < viewH) dy = viewH - displayRect.bottom;
            suppMatrix.postTranslate(dx, dy);
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        imageView.setImageMatrix(drawMatrix);
    }
}
